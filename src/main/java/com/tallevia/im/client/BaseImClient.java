/*
 * Base for ImClient implementations, with an ImContext field that subclasses assign and
 * getImContext returns.
 */
package com.tallevia.im.client;

import com.tallevia.im.client.internal.context.ImContext;

public abstract class BaseImClient implements ImClient {

	protected ImContext imContext;

	public ImContext getImContext() {
		return imContext;
	}

}
