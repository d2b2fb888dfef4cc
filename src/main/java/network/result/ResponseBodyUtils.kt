package network.result

import okhttp3.Response
import java.nio.charset.Charset

// Reads the body from a clone of the source buffer, so the body itself stays unconsumed.
fun Response.peekBodyAsString(): String? =
    this.body?.source()?.let { source ->
        source.request(Long.MAX_VALUE)
        // The request above it buffers the whole body, so cloning reads every byte while leaving
        // the original unconsumed.
        source.buffer.clone().readString(Charset.defaultCharset())
    }
