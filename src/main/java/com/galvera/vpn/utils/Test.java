/*
 * Empty package-private class that declares no fields or methods.
 */
package com.galvera.vpn.utils;

class Test {}
