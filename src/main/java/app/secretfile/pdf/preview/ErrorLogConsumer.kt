package app.secretfile.pdf.preview

import io.reactivex.functions.Consumer
import m.a.b_2

internal object ErrorLogConsumer : Consumer<Throwable> {
	override fun accept(error: Throwable) {
		// Only logs; the stream still ends after the error.
		b_2.e(error)
	}
}
