/*
 * Adapts a deferred TokenClient to the TokenProvider interface. When the Deferred becomes ready,
 * storeClient caches the client. fetchToken then uses that cached client and maps success to
 * onToken and any failure to onError with the exception message. Before that point, fetchToken
 * reports a null token. fetchTokenAsync waits on the Deferred directly and enqueues an
 * ExecutorFetchTask that holds the caller's executor and callback.
 */
package app.tasks;

import android.annotation.SuppressLint;

import tokenclient.TokenClient;
import deferred.Deferred;
import deferred.Provider;
import core.TokenProvider;
import tokenresult.TokenResult;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Bridges a Deferred<TokenClient> with the TokenProvider interface.
 */
public class DeferredTokenSource implements TokenProvider {
    private final Deferred<TokenClient> tokenSource;
    /**
     * Stays null until the Deferred delivers a client; the AtomicReference lets that callback
     * publish it while fetchToken reads it.
     */
    private final AtomicReference<TokenClient> cachedClient;

    public DeferredTokenSource(Deferred<TokenClient> source) {
        this.tokenSource = source;
        this.cachedClient = new AtomicReference<>();

        source.whenReady(this::storeClient);
    }

    @SuppressLint("TaskMainThread")
    @Override
    public void fetchToken(boolean forceRefresh, Listener listener) {
        TokenClient client = cachedClient.get();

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
        this.tokenSource.whenReady(client ->
                dispatchTask(executor, callback, client)
        );
    }

    private static void dispatchTask(ExecutorService executor, TokenProvider.Callback callback, Provider<TokenClient> client) {
        // The task only carries the executor and callback to the client; it performs no work
        // itself.
        client.get().enqueue(new ExecutorFetchTask(executor, callback));
    }

    private static void notifySuccess(Listener listener, TokenResult result) {
        listener.onToken(result.getToken());
    }

    private static void notifyError(Listener listener, Exception exception) {
        listener.onError(exception.getMessage());
    }

    private void storeClient(Provider<TokenClient> client) {
        cachedClient.set(client.get());
    }
}
