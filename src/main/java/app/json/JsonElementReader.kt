package app.json

import kotlinx.serialization.json.JsonElement

/**
 * Reads the next JSON element; objects are read through the deep-recursive scope.
 */
internal fun JsonReader.parseJsonElement(): JsonElement =
    DeepRecursiveFunction<Unit, JsonElement> {
        // Dispatch on the token code peeked from the lexer.
        when (lexer.peekNextToken().toInt()) {
            // Only these four token codes may begin an element; any other code fails through the
            // lexer.
            1 -> readPrimitive(true)
            0 -> readPrimitive(false)
            6 -> parseObject()
            8 -> parseArray()
            else -> lexer.fail("Can't begin reading element, unexpected token")
        }
    }.invoke(Unit)
