/*
 * Builds the colour lookup tables for a set of named photo filters and sends each one to
 * NativeImage. Each apply function turns control points into curves with
 * CurveBuilder.curveGenerator. It picks one curve as the main curve, plus optional red, green and
 * blue curves, and passes them to buildFilterCurve. buildFilterCurve composes them into four
 * 256-entry tables in one byte buffer and registers it under the filter name. setFilterCurves is
 * the only public entry and runs every apply function in turn.
 */
package com.peldenix.gdny.calltoaction.camera2

import android.graphics.Point
import com.peldenix.gdny.jni.NativeImage

class FilterCurves {
    companion object {

        /**
         * Struck chains two curves per channel: curve1 is applied to every channel first, then
         * curve2, curve3 and curve4 remap red, green and blue.
         */
        private fun applyStruck() {
            val pnts1 = listOf(Point(0, 0), Point(80, 43), Point(149, 102), Point(201, 173), Point(255, 255))
            val pnts2 = listOf(
                Point(0, 0),
                Point(125, 147),
                Point(177, 199),
                Point(213, 228),
                Point(255, 255)
            )
            val pnts3 = listOf(
                Point(0, 0),
                Point(57, 76),
                Point(103, 130),
                Point(167, 192),
                Point(211, 229),
                Point(255, 255)
            )
            val pnts4 = listOf(
                Point(0, 0),
                Point(38, 62),
                Point(75, 112),
                Point(116, 158),
                Point(171, 204),
                Point(212, 233),
                Point(255, 255)
            )


            val curve1 = CurveBuilder.curveGenerator(pnts1)
            val curve2 = CurveBuilder.curveGenerator(pnts2)
            val curve3 = CurveBuilder.curveGenerator(pnts3)
            val curve4 = CurveBuilder.curveGenerator(pnts4)



            buildFilterCurve(curve1, "Struck", curve2, curve3, curve4)
        }

        private fun applyClarendon() {
            val pnts1 = listOf(Point(0, 0), Point(56, 68), Point(196, 206), Point(255, 255))
            val pnts2 = listOf(Point(0, 0), Point(46, 77), Point(160, 200), Point(255, 255))
            val pnts3 = listOf(Point(0, 0), Point(33, 86), Point(126, 220), Point(255, 255))
            val curve1 = CurveBuilder.curveGenerator(pnts1)
            val curve2 = CurveBuilder.curveGenerator(pnts2)
            val curve3 = CurveBuilder.curveGenerator(pnts3)

            // Identity table of 256 entries (value i at index i), so the main curve changes
            // nothing and only the channel curves take effect.
            val curve4 = mutableListOf<Int>()
            for (i in 0..255)
                curve4.add(i)


            buildFilterCurve(curve4, "Clarendon", curve1, curve2, curve3)
        }

        private fun applyAmazon() {

            val pnts4 = listOf(
                Point(0, 0),
                Point(11, 40),
                Point(36, 99),
                Point(86, 151),
                Point(167, 209),
                Point(255, 255)
            )
            val curve4 = CurveBuilder.curveGenerator(pnts4)

            val curve = mutableListOf<Int>()
            for (i in 0..255)
                curve.add(i)

            // Only blue gets a curve; red and green fall back to the identity main curve and stay
            // unchanged.
            buildFilterCurve(curve, "Amazon", null, null, curve4)
        }


        private fun applyRise() {
            val pnts1 = listOf(Point(0, 0), Point(45, 64), Point(170, 190), Point(255, 255))
            val pnts2 = listOf(Point(0, 0), Point(39, 70), Point(150, 200), Point(255, 255))
            val curve1 = CurveBuilder.curveGenerator(pnts1)
            val curve2 = CurveBuilder.curveGenerator(pnts2)

            val curve3 = mutableListOf<Int>()
            for (i in 0..255)
                curve3.add(i)

            // Red and blue are remapped by curve1 and curve2, while green keeps the identity.
            buildFilterCurve(curve3, "Rise", curve1, null, curve2)

        }

        private fun applyApril() {
            val pnts1 = listOf(Point(0, 0), Point(45, 64), Point(170, 190), Point(255, 255))
            val pnts2 = listOf(Point(0, 0), Point(39, 70), Point(150, 200), Point(255, 255))
            val curve1 = CurveBuilder.curveGenerator(pnts1)
            val curve2 = CurveBuilder.curveGenerator(pnts2)

            val curve = mutableListOf<Int>()
            for (i in 0..255)
                curve.add(i)

            // Built from the same points and channel layout as Rise, but registered under its own
            // name.
            buildFilterCurve(curve, "April", curve1, null, curve2)

        }


        private fun applyStartlit() {
            val pnts1 = listOf(
                Point(0, 0),
                Point(34, 6),
                Point(69, 23),
                Point(100, 58),
                Point(150, 154),
                Point(176, 196),
                Point(207, 233),
                Point(255, 255)
            )
            val curve1 = CurveBuilder.curveGenerator(pnts1)
            // With no channel curves, red, green and blue each take curve1's value directly, so
            // all three get the same mapping.
            buildFilterCurve(curve1, "Startlit")
        }


        private fun applyWhisper() {
            val pnts1 = listOf(Point(0, 0), Point(70, 114), Point(157, 145), Point(255, 255))
            val pnts2 = listOf(Point(0, 0), Point(109, 138), Point(255, 255))
            val pnts3 = listOf(Point(0, 0), Point(113, 152), Point(255, 255))
            val pnts4 = listOf(Point(0, 0), Point(174, 109), Point(255, 255))
            val curve1 = CurveBuilder.curveGenerator(pnts1)
            val curve2 = CurveBuilder.curveGenerator(pnts2)
            val curve3 = CurveBuilder.curveGenerator(pnts3)
            val curve4 = CurveBuilder.curveGenerator(pnts4)

            // The main curve here comes from pnts4 and is applied before the red, green and blue
            // curves.
            buildFilterCurve(curve4, "Whisper", curve1, curve2, curve3)

        }


        private fun applyLime() {
            val pnts1 = listOf(Point(0, 0), Point(165, 114), Point(255, 255))

            val curve1 = CurveBuilder.curveGenerator(pnts1)
            val curve2 = mutableListOf<Int>()
            for (i in 0..255)
                curve2.add(i)

            buildFilterCurve(curve2, "Lime", null, null, curve1)
        }


        private fun applyHaan() {
            val pnts1 = listOf(Point(0, 0), Point(113, 142), Point(255, 255))

            val curve1 = CurveBuilder.curveGenerator(pnts1)
            val curve2 = mutableListOf<Int>()
            for (i in 0..255)
                curve2.add(i)

            // Arguments are positional, so the null fills the red slot and curve1 applies to green
            // only.
            buildFilterCurve(curve2, "Haan", null, curve1)

        }


        private fun applyBlueMess() {
            val pnts1 = listOf(
                Point(0, 0),
                Point(86, 34),
                Point(117, 41),
                Point(146, 80),
                Point(170, 151),
                Point(200, 214),
                Point(225, 242),
                Point(255, 255)
            )

            val curve1 = CurveBuilder.curveGenerator(pnts1)
            val curve2 = mutableListOf<Int>()
            for (i in 0..255)
                curve2.add(i)

            // curve1 fills the red slot; green and blue keep the identity main curve.
            buildFilterCurve(curve2, "BlueMess", curve1)
        }


        private fun applyAudrey() {

            val pnts1 = listOf(Point(0, 0), Point(124, 138), Point(255, 255))
            val curve1 = CurveBuilder.curveGenerator(pnts1)

            val curve2 = mutableListOf<Int>()
            for (i in 0..255)
                curve2.add(i)

            buildFilterCurve(curve2, "Audrey", curve1)
        }


        /**
         * Buffer layout is red at 0..255, green at 256..511, blue at 512..767 and alpha at
         * 768..1023. For index i with main value v = mainCurve[i], each channel entry is that
         * channel's curve at v, or v itself when the curve is null or has no entry at v. Example:
         * if mainCurve[80] is 43 and rCurve[43] is 60, red entry 80 becomes 60.
         */
        private fun buildFilterCurve(
            mainCurve: List<Int>,
            name: String,
            rCurve: List<Int>? = null,
            gCurve: List<Int>? = null,
            bCurve: List<Int>? = null,
            aCurve: List<Int>? = null
        ) {
            // Sized for four tables of 256; a mainCurve shorter than 256 leaves the remaining
            // entries of every table at 0.
            val buffer = ByteArray(1024)
            for ((i, v) in mainCurve.withIndex()) {
                // Values 128..255 become negative bytes but keep the same low 8 bits, e.g. 200 is
                // stored as -56.
                buffer[i + 0] = (rCurve?.getOrNull(v) ?: v).toByte()
                buffer[i + 256] = (gCurve?.getOrNull(v) ?: v).toByte()
                buffer[i + 512] = (bCurve?.getOrNull(v) ?: v).toByte()
                // Alpha falls back to i rather than v, so with no alpha curve it stays identity
                // even when the main curve remaps colours.
                buffer[i + 768] = (aCurve?.getOrNull(v) ?: i).toByte()
            }
            NativeImage.setFilterCurve(name, buffer)

        }


        /**
         * Runs every filter builder once; each builds its own lists and sends a distinct name.
         */
        fun setFilterCurves() {
            applyStruck()
            applyClarendon()
            applyRise()
            applyApril()
            applyAmazon()
            applyStartlit()
            applyWhisper()
            applyLime()
            applyHaan()
            applyBlueMess()
            applyAudrey()
        }


    }
}
