// Bridge: nd.b_2 is the continuation a kotlinx.coroutines Mutex resumes with its owner (a
// CancellableContinuation of Unit).
package nd

typealias b_2 = kotlinx.coroutines.CancellableContinuation<Unit>
