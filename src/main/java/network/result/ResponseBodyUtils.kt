package network.result

import Pz.D_2
import java.nio.charset.Charset

// Reads the body from a clone of the source buffer, so the body itself stays unconsumed.
fun D_2.peekBodyAsString(): String? =
    this.b()?.source()?.let { source ->
        source.Q(Long.MAX_VALUE)
        // The request above it buffers the whole body, so cloning reads every byte while leaving
        // the original unconsumed.
        source.d()?.clone()?.M0(Charset.defaultCharset())
    }
