package com.app.monrotv.domain.base;

/**
 * Wraps a LiveData value so that observers act on it only once.
 */
public class SingleActionEvent<T> {

    private final T content;
    private boolean hasBeenHandled = false;

    public SingleActionEvent(T content) {
        this.content = content;
    }

    /**
     * Returns the content the first time, null afterwards.
     */
    public T getContentIfNotHandled() {
        if (hasBeenHandled) {
            return null;
        }
        hasBeenHandled = true;
        return content;
    }
}
