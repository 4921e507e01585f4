// Bridge: ud is the recovered code's name for kotlinx.serialization.json; f_2 is JsonBuilder,
// whose field a is ignoreUnknownKeys.
package ud

import kotlinx.serialization.json.JsonBuilder

typealias f_2 = JsonBuilder

var JsonBuilder.a: Boolean
    get() = ignoreUnknownKeys
    set(value) {
        ignoreUnknownKeys = value
    }
