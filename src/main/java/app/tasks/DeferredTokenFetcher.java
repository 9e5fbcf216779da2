/*
 * Adapts a deferred RetryClient to the TokenProvider interface. The constructor registers
 * storeClient with the Deferred, so the client is cached once it becomes ready, and until then
 * fetchToken answers at once with a null token. With a cached client, fetchToken asks it for a
 * token and turns success into onToken and failure into onError or a null token. fetchTokenAsync
 * ignores the cache: it waits on the Deferred itself and enqueues an ExecutorRetryTask carrying
 * the caller's executor and callback.
 */
package app.tasks;

import android.annotation.SuppressLint;

import retryresult.TokenResult;
import retryclient.RetryClient;
import deferred.Deferred;
import deferred.Provider;
import core.TokenProvider;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Bridges a {@link Deferred} of {@link RetryClient} with the
 * {@link TokenProvider} interface.
 *
 * <p>This class listens for the availability of a {@link RetryClient} and caches the
 * most recent value.</p>
 */
public class DeferredTokenFetcher implements TokenProvider {
    private final Deferred<RetryClient> tokenSource;
    /**
     * Empty until storeClient runs; the AtomicReference lets the readiness callback publish the
     * client and fetchToken read it without locking.
     */
    private final AtomicReference<RetryClient> cachedClient;

    public DeferredTokenFetcher(Deferred<RetryClient> source) {
        this.tokenSource = source;
        this.cachedClient = new AtomicReference<>();

        source.whenReady(this::storeClient);
    }

    @SuppressLint("TaskMainThread")
    @Override
    public void fetchToken(boolean forceRefresh, Listener listener) {
        RetryClient client = cachedClient.get();

        if (client != null) {
            client.fetch(forceRefresh)
                    .onSuccess(result ->
                            notifySuccess(listener, result)
                    )
                    .onFailure(ex ->
                            notifyError(listener, ex)
                    );
        } else {
            // Client is not yet ready, report a null token
            listener.onToken(null);
        }
    }

    @Override
    public void fetchTokenAsync(ExecutorService executor, TokenProvider.Callback callback) {
        // Each call registers its own readiness callback instead of reading cachedClient, so this
        // path never takes the null-token branch of fetchToken.
        this.tokenSource.whenReady(client ->
                dispatchTask(executor, callback, client)
        );
    }

    private static void dispatchTask(ExecutorService executor, TokenProvider.Callback callback, Provider<RetryClient> client) {
        client.get().enqueue(new ExecutorRetryTask(executor, callback));
    }

    private static void notifySuccess(Listener listener, TokenResult result) {
        listener.onToken(result.getToken());
    }

    private static void notifyError(Listener listener, Exception ex) {
        // isIgnorable returns false for every exception, so each failure reaches onError with the
        // exception's message.
        if (isIgnorable(ex)) {
            listener.onToken(null);
        } else {
            listener.onError(ex.getMessage());
        }
    }

    private static boolean isIgnorable(Exception ex) {
        return false;
    }

    private void storeClient(Provider<RetryClient> client) {
        cachedClient.set(client.get());
    }
}
