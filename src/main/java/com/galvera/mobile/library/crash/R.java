package com.galvera.mobile.library.crash;

/** @noinspection ALL*/
public final class R {
	private R(){}
}
