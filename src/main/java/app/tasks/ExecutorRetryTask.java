/*
 * Holds the executor and callback that DeferredTokenFetcher.fetchTokenAsync hands to a RetryClient
 * through enqueue, as a RetryTask with no behavior.
 */
package app.tasks;

import retryclient.RetryTask;

import java.util.concurrent.ExecutorService;

import core.TokenProvider;

public final class ExecutorRetryTask implements RetryTask {

    public final ExecutorService executor;
    public final TokenProvider.Callback callback;

    public ExecutorRetryTask(ExecutorService executor, TokenProvider.Callback callback) {
        this.executor = executor;
        this.callback = callback;
    }
}
