/*
 * Builds an image loader whose registry is the caller's registry plus built-in mappers, keyers,
 * fetcher factories and a bitmap decoder factory. The registry's interceptors are frozen once, and
 * EngineInterceptor is appended after them to form the chain that every request runs through.
 * executeRequest fills in this loader's defaults and rejects null data. It then observes the
 * request's lifecycle and may wait for it to start. Next it resolves the target size and runs the
 * chain on the request's interceptor dispatcher. Errors, whether returned or thrown, become an
 * ErrorResult, and the lifecycle observer is removed afterwards.
 */
package app.imageloader

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import app.coroutines.ImageLoaderScope
import app.imageloader.decode.BitmapDecoderFactory
import app.imageloader.fetch.HttpFetcherFactory
import app.imageloader.fetch.SourceFetcherFactory
import app.imageloader.intercept.EngineInterceptor
import app.imageloader.intercept.Interceptor
import app.imageloader.intercept.InterceptorChain
import app.imageloader.key.FileKeyer
import app.imageloader.key.UriKeyer
import app.imageloader.map.DataMapper
import app.imageloader.memory.MemoryCache
import app.imageloader.registry.ComponentRegistryBuilder
import app.imageloader.request.ErrorResult
import app.imageloader.request.ImageLoaderDefaults
import app.imageloader.request.ImageRequest
import app.imageloader.request.ImageResult
import app.imageloader.request.NullRequestData
import app.imageloader.request.RequestDataNullException
import app.imageloader.request.RequestState
import app.imageloader.request.SuccessResult
import app.imageloader.util.ImageLoaderOptions
import app.imageloader.util.RequestService
import app.imageloader.util.SystemCallbacks
import app.imageloader.util.awaitStarted
import app.imageloader.util.toImmutableList
import app.transaction.Target
import java.io.File
import java.nio.ByteBuffer
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl

internal class RealImageLoader(
    val context: Context,
    val defaults: ImageLoaderDefaults,
    val memoryCacheLazy: Lazy<MemoryCache?>,
    diskCacheLazy: Lazy<DiskCache?>,
    callFactoryLazy: Lazy<CallFactory>,
    componentRegistry: ComponentRegistry,
    val options: ImageLoaderOptions
) : ImageLoader {

    val requestService: RequestService
    /**
     * Frozen registry built in init from the caller's registry and the built-in components
     * registered below.
     */
    val components: ComponentRegistry
    /**
     * Registry interceptors followed by EngineInterceptor, so the engine is the last link of every
     * chain.
     */
    val interceptors: List<Interceptor>

    init {
        CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate + ImageLoaderScope(this))
        val systemCallbacks = SystemCallbacks(this)
        requestService = RequestService(this, systemCallbacks)

        // Starts from the caller's registry; the built-in components below are registered onto
        // this builder before it is frozen.
        val builder = ComponentRegistryBuilder(componentRegistry)
        builder.addMapper(DataMapper(2), HttpUrl::class.java)
        builder.addMapper(DataMapper(5), String::class.java)
        builder.addMapper(DataMapper(1), Uri::class.java)
        builder.addMapper(DataMapper(4), Uri::class.java)
        builder.addMapper(DataMapper(3), Int::class.javaObjectType)
        builder.addMapper(DataMapper(0), ByteArray::class.java)
        builder.keyers.add(Pair(UriKeyer(), Uri::class.java))
        // Keyers are appended as (keyer, type) pairs; the File keyer receives
        // options.fileKeyTimestamp.
        builder.keyers.add(Pair(FileKeyer(options.fileKeyTimestamp), File::class.java))
        // The Lazy holders themselves are passed, so neither the call factory nor the disk cache
        // is created during construction.
        builder.addFetcherFactory(
            HttpFetcherFactory(callFactoryLazy, diskCacheLazy, options.httpCacheHeaders),
            Uri::class.java
        )
        builder.addFetcherFactory(SourceFetcherFactory(5), File::class.java)
        builder.addFetcherFactory(SourceFetcherFactory(0), Uri::class.java)
        builder.addFetcherFactory(SourceFetcherFactory(3), Uri::class.java)
        builder.addFetcherFactory(SourceFetcherFactory(6), Uri::class.java)
        builder.addFetcherFactory(SourceFetcherFactory(4), Drawable::class.java)
        builder.addFetcherFactory(SourceFetcherFactory(1), Bitmap::class.java)
        builder.addFetcherFactory(SourceFetcherFactory(2), ByteBuffer::class.java)
        builder.decoderFactories.add(BitmapDecoderFactory(options.decoderConcurrency, options.decoderPolicy))

        // Frozen once and shared by the registry and the chain list below, so both hold the same
        // interceptors.
        val registryInterceptors = builder.interceptors.toImmutableList()
        components = ComponentRegistry(
            registryInterceptors,
            builder.mappers.toImmutableList(),
            builder.keyers.toImmutableList(),
            builder.fetcherFactories.toImmutableList(),
            builder.decoderFactories.toImmutableList()
        )
        // EngineInterceptor shares systemCallbacks and requestService with this loader.
        interceptors = registryInterceptors + EngineInterceptor(this, systemCallbacks, requestService)
        AtomicBoolean(false)
    }

    /**
     * Runs [initialRequest] through the interceptor chain.
     *
     * @param initialRequest
     * @param type when 0, suspends on the request's lifecycle before the size is resolved
     */
    internal suspend fun executeRequest(initialRequest: ImageRequest, type: Int): ImageResult {
        val lifecycle = initialRequest.lifecycle
        // Ties the request's lifecycle to the current coroutine's Job; it is registered as an
        // observer below and removed in finally.
        val requestState = RequestState(lifecycle, coroutineContext.job)
        val builder = initialRequest.newBuilder()
        builder.defaults = defaults
        // Drops any cached resolution carried by the incoming request, so the built request holds
        // none.
        builder.cachedResolution = null
        val request = builder.build()
        val eventListener = EventListener.NONE
        try {
            // Thrown rather than returned so it passes through the catch below and comes back as
            // an ErrorResult.
            if (request.data == NullRequestData) {
                throw RequestDataNullException("The request's data is null.")
            }
            lifecycle.addObserver(requestState)
            // Only type 0 suspends until the lifecycle is started; any other value proceeds at
            // once.
            when (type) {
                0 -> request.lifecycle.awaitStarted()
                else -> {}
            }
            // Initializes the memory cache.
            memoryCacheLazy.value
            val placeholderBitmap: Bitmap? = null
            request.target?.onStart(null)
            // Size is resolved on the caller's context before switching to interceptorDispatcher;
            // the chain gets it with a null placeholder bitmap.
            val size = request.sizeResolver.size()
            val result = withContext(request.interceptorDispatcher) {
                InterceptorChain(request, this@RealImageLoader, size, eventListener, placeholderBitmap).proceed()
            }
            // Errors returned by the chain go to notifyError just like thrown ones; a
            // SuccessResult is returned unchanged.
            when (result) {
                is SuccessResult -> Unit
                is ErrorResult -> notifyError(result, request.target, eventListener)
            }
            return result
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so the coroutine cancels normally instead of becoming an
            // ErrorResult; requestService converts every other throwable.
            if (throwable is CancellationException) {
                throw throwable
            }
            val result = requestService.toErrorResult(request, throwable)
            notifyError(result, request.target, eventListener)
            return result
        } finally {
            // Runs on success, error and cancellation alike, so the observer never outlives the
            // request.
            requestState.lifecycle.removeObserver(requestState)
        }
    }

    private fun notifyError(result: ErrorResult, target: Target?, eventListener: EventListener) {
    }
}
