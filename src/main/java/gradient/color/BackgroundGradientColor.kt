/*
 * Holds a two-color gradient as color strings plus an integer angle, and implements Parcelable by
 * hand so instances can be written to and read from a Parcel. writeToParcel and
 * Creator.createFromParcel must use the same field order: start color, end color, angle. The
 * companion exposes the CREATOR field and six preset gradients, all with angle 315.
 */
package gradient.color

import android.os.Parcel
import android.os.Parcelable

data class BackgroundGradientColor(
    val startColor: String,
    val endColor: String,
    val angle: Int
) : Parcelable {

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<BackgroundGradientColor> = BackgroundGradientColor.Creator()

        // 호출할 때마다 새 배열을 만든다
        val textAnswerGradientColors: Array<BackgroundGradientColor>
            get() = arrayOf(
                BackgroundGradientColor(
                    startColor = "#033167",
                    endColor = "#1f83e6",
                    angle = 315
                ),
                BackgroundGradientColor(
                    startColor = "#3023ae",
                    endColor = "#c86dd7",
                    angle = 315
                ),
                BackgroundGradientColor(
                    startColor = "#f76b1c",
                    endColor = "#fad961",
                    angle = 315
                ),
                BackgroundGradientColor(
                    startColor = "#429321",
                    endColor = "#b4ec51",
                    angle = 315
                ),
                BackgroundGradientColor(
                    startColor = "#009fff",
                    endColor = "#ec2f4b",
                    angle = 315
                ),
                BackgroundGradientColor(
                    startColor = "#29e33c",
                    endColor = "#0575e6",
                    angle = 315
                )
            )
    }

    /**
     * Returns 0 because only strings and an int are written and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order of these writes is the order createFromParcel reads them in; reordering one side
     * without the other swaps or corrupts fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(startColor)
        parcel.writeString(endColor)
        parcel.writeInt(angle)
    }

    class Creator : Parcelable.Creator<BackgroundGradientColor> {
        /**
         * The !! throws if a null string is read; writeToParcel never writes null because both
         * color fields are non-null.
         */
        override fun createFromParcel(parcel: Parcel): BackgroundGradientColor {
            return BackgroundGradientColor(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<BackgroundGradientColor?> {
            return arrayOfNulls(size)
        }

    }

}
