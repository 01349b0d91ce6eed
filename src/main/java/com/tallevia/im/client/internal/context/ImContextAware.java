/*
 * Lets a component receive the shared ImContext after construction through setContext, rather than
 * through its constructor.
 */
package com.tallevia.im.client.internal.context;

public interface ImContextAware {

    void setContext(ImContext context);

}
