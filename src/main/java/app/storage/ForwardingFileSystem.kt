/*
 * Passes the FileSystem calls it overrides to a delegate and changes behavior in three places.
 * Listings come back sorted, metadata with a symlink target is rebuilt field by field, and an
 * appending sink gets its parent directories created first.
 */
package app.storage

import fileio.FileHandle
import fileio.FileMetadata
import fileio.FileSystem
import fileio.Path
import fileio.Sink
import fileio.Source

class ForwardingFileSystem(
    @JvmField val delegate: FileSystem
) : FileSystem() {
    override fun sink(file: Path): Sink = delegate.sink(file)

    override fun atomicMove(source: Path, target: Path) {
        delegate.atomicMove(source, target)
    }

    override fun createDirectory(dir: Path) {
        delegate.createDirectory(dir)
    }

    override fun delete(path: Path) {
        delegate.delete(path)
    }

    /**
     * Copies the delegate's listing into a new list and sorts it, so callers see the same order
     * whatever order the delegate returns.
     */
    override fun list(dir: Path): List<Path> {
        val result = ArrayList<Path>()
        for (path in delegate.list(dir)) {
            result.add(path)
        }
        result.sort()
        return result
    }

    override fun metadataOrNull(path: Path): FileMetadata? {
        val result = delegate.metadataOrNull(path) ?: return null

        val symlinkTarget = result.symlinkTarget
        return when {
            symlinkTarget == null -> result
            else -> {
                FileMetadata(
                    isRegularFile = result.isRegularFile,
                    isDirectory = result.isDirectory,
                    symlinkTarget = symlinkTarget,
                    size = result.size,
                    createdAtMillis = result.createdAtMillis,
                    lastModifiedAtMillis = result.lastModifiedAtMillis,
                    lastAccessedAtMillis = result.lastAccessedAtMillis,
                    extras = result.extras,
                )
            }
        }
    }

    override fun openReadOnly(file: Path): FileHandle = delegate.openReadOnly(file)

    override fun openReadWrite(file: Path): FileHandle = delegate.openReadWrite(file)

    override fun appendingSink(file: Path): Sink {
        // Creates any missing parent directories before the delegate opens the file; a path with
        // no parent skips this step.
        file.parent()?.let { createDirectories(it) }
        return delegate.appendingSink(file)
    }

    override fun source(file: Path): Source = delegate.source(file)

    /**
     * Prints the class name followed by the delegate's own text in parentheses.
     */
    override fun toString() = "${this::class.simpleName}($delegate)"
}
