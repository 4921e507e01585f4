package app.paths

object PathUtil {
    val slash: zd.j_2 = x5.f_2.e("/")

    val backslash: zd.j_2 = x5.f_2.e("\\")

    /** Either directory separator, used to find segment boundaries. */
    val slashes: zd.j_2 = x5.f_2.e("/\\")

    val dot: zd.j_2 = x5.f_2.e(".")

    val dotDot: zd.j_2 = x5.f_2.e("..")

    /**
     * Returns the length of the path's root, or -1 if the path has no root.
     */
    fun getRootLength(path: zd.a0_2): Int {
        val bytes = path.a
        // Examples: "/a" gives 1, "\\a" gives 1, "C:\x" gives 3, "C:x" and "a/b" give -1.
        if (bytes.d() == 0) return -1
        if (bytes.i(0) == '/'.code.toByte()) return 1
        if (bytes.i(0) == '\\'.code.toByte()) {
            if (bytes.d() > 2 && bytes.i(1) == '\\'.code.toByte()) {
                // A leading '\\' is a UNC path; its root runs up to the next backslash.
                val uncPrefixEnd = bytes.f(2, backslash.h())
                return if (uncPrefixEnd == -1) bytes.d() else uncPrefixEnd
            }
            return 1
        }
        if (bytes.d() > 2 &&
            bytes.i(1) == ':'.code.toByte() &&
            bytes.i(2) == '\\'.code.toByte()
        ) {
            // A leading '<letter>:\' is a Windows volume designator.
            val c = bytes.i(0).toInt().toChar()
            if (c in 'a'..'z' || c in 'A'..'Z') return 3
        }
        return -1
    }

    /** Given a path with the defined [base], resolve [child]. */
    fun resolve(base: zd.a0_2, child: zd.a0_2, normalize: Boolean): zd.a0_2 {
        // A rooted child replaces the base entirely and is returned without normalization.
        if (getRootLength(child) != -1) return child

        // A child with a volume letter is not resolved against the base
        if (child.f() != null) return child

        var separator = findDirectorySeparator(base)

        // If the base has no separator, take the child's or the platform default
        if (separator == null) {
            separator = findDirectorySeparator(child) ?: separatorForString(zd.a0_2.b)
        }

        val result = zd.g_2()
        result.l0(base.a)
        // An empty base gets no separator, so the result is just the normalized child.
        if (result.b > 0L) {
            result.l0(separator!!)
        }
        result.l0(child.a)

        // "a/b" with "../c" gives "a/c" when normalizing; otherwise it stays "a/b/../c".
        return normalizeSegments(result, normalize)
    }

    fun findDirectorySeparator(path: zd.a0_2): zd.j_2? = when {
        // When both kinds occur, '/' wins.
        zd.j_2.g(path.a, slash) != -1 -> slash
        zd.j_2.g(path.a, backslash) != -1 -> backslash
        else -> null
    }

    fun normalizeSegments(buffer: zd.g_2, normalize: Boolean): zd.a0_2 {
        val resultBuffer = zd.g_2()
        var separator: zd.j_2? = null

        // Consume the leading separators, remembering the first one
        var leadingSlashes = 0
        while (buffer.d0(0L, slash) || buffer.d0(0L, backslash)) {
            val readByte = buffer.readByte()
            if (separator == null) {
                separator = separatorForByte(readByte)
            }
            leadingSlashes++
        }
        // Only backslashes make a UNC root; "//a" collapses to "/a".
        val windowsUncPath = leadingSlashes >= 2 && separator == backslash

        if (windowsUncPath) {
            resultBuffer.l0(separator!!)
            resultBuffer.l0(separator)
        } else if (leadingSlashes > 0) {
            resultBuffer.l0(separator!!)
        } else {
            val firstSeparatorIndex = buffer.c0(slashes)
            if (separator == null) {
                separator = if (firstSeparatorIndex == -1L) {
                    separatorForString(zd.a0_2.b)
                } else {
                    separatorForByte(buffer.a0(firstSeparatorIndex))
                }
            }
            // Keep a leading Windows drive designator such as "C:" or "C:\"
            if (separator == backslash &&
                buffer.b >= 2L &&
                buffer.a0(1L) == ':'.code.toByte()
            ) {
                val c = buffer.a0(0L).toInt().toChar()
                if (c in 'a'..'z' || c in 'A'..'Z') {
                    // "C:\x" keeps the three bytes "C:\", "C:x" keeps only "C:"; either way the
                    // path then counts as absolute.
                    if (firstSeparatorIndex == 2L) {
                        resultBuffer.s(3L, buffer)
                    } else {
                        resultBuffer.s(2L, buffer)
                    }
                }
            }
        }

        val absolute = resultBuffer.b > 0L

        val segments = ArrayList<zd.j_2>()
        while (!buffer.Z()) {
            val nextSeparatorIndex = buffer.c0(slashes)
            val segment: zd.j_2
            if (nextSeparatorIndex == -1L) {
                segment = buffer.h(buffer.b)
            } else {
                segment = buffer.h(nextSeparatorIndex)
                buffer.readByte()
            }

            if (segment == dotDot) {
                // ".." directly below the root is dropped
                if (absolute && segments.isEmpty()) continue

                // ".." after another ".." or at the start of a relative path is kept, so "../../a"
                // stays as it is.
                if (normalize && (absolute || segments.isNotEmpty() && segments.last() != dotDot)) {
                    // Keep the UNC host segment
                    if (windowsUncPath && segments.size == 1 || segments.isEmpty()) continue
                    segments.removeAt(segments.size - 1)
                    continue
                }

                segments.add(segment)
                continue
            }

            // "." and empty segments are dropped
            if (segment != dot && segment != zd.j_2.d) {
                segments.add(segment)
            }
        }

        for (index in 0 until segments.size) {
            // All segments are joined with the one chosen separator, so "a\b/c" becomes "a\b\c".
            if (index > 0) resultBuffer.l0(separator!!)
            resultBuffer.l0(segments[index])
        }

        if (resultBuffer.b == 0L) {
            // A path that normalizes to nothing, such as "a/..", becomes ".".
            resultBuffer.l0(dot)
        }

        return zd.a0_2(resultBuffer.h(resultBuffer.b))
    }

    fun separatorForByte(b: Byte): zd.j_2? {
        if (b == '/'.code.toByte()) return slash
        if (b == '\\'.code.toByte()) return backslash
        okhttp3.a_2.w("not a directory separator: $b")
        return null
    }

    fun separatorForString(s: String): zd.j_2? {
        if (s == "/") return slash
        if (s == "\\") return backslash
        okhttp3.a_2.w("not a directory separator: $s")
        return null
    }
}
