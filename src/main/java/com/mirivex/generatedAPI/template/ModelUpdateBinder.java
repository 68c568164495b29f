package com.mirivex.generatedAPI.template;

/**
 * Receives a model each time it is emitted through registerUpdateBinder.
 */
public interface ModelUpdateBinder<T> {
    void bind(T model);
}
