/*
 * Holds the connection settings: the IM server URI, MQTT server URIs and how to choose among them,
 * keep-alive, timeout, in-flight limit, session and SSL options, a cookie, and whether API tokens
 * are used. Values are set on the nested Builder, which starts from defaults, and build() copies
 * them into a ConnectOptions. The outer class exposes only getters.
 */
package com.tallevia.im.client;

import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Getter
public class ConnectOptions {

	private final String imServerURI;

	/**
	 * This is the builder's own list, not a copy, so URIs added to the builder after build() also
	 * show up here.
	 */
	private final List<String> mqttServerURIs;

	private ServerMode serverMode;

	private final int keepAliveInterval;

	private final int connectionTimeout;

	private final int maxInflight;

	private final boolean receiveOwnMessage;

	private final boolean cleanSession;

	private final boolean verifySSL;

	private Ssl ssl;

	private final String cookie;

	private final boolean enableApiToken;

	private ConnectOptions(Builder builder) {
		this.imServerURI = builder.imServerURI;
		this.mqttServerURIs = builder.mqttServerURIs;
		this.serverMode = builder.serverMode;
		this.keepAliveInterval = builder.keepAliveInterval;
		this.connectionTimeout = builder.connectionTimeout;
		this.maxInflight = builder.maxInflight;
		this.receiveOwnMessage = builder.receiveOwnMessage;
		this.cleanSession = builder.cleanSession;
		this.verifySSL = builder.verifySSL;
		this.ssl = builder.ssl;
		this.cookie = builder.cookie;
		this.enableApiToken = builder.enableApiToken;
	}

	public enum ServerMode {

		FAILOVER, HUNT_LIST

	}

	/**
	 * Holds the CA certificate file path; Lombok generates its getters, setters and constructors.
	 */
	@Data
	@NoArgsConstructor
	@AllArgsConstructor
	public static class Ssl {

		private String caCrtFile;

	}

	/**
	 * Only imServerURI is required, through the constructor; every other setting keeps the default
	 * below unless its method is called. Each method returns this so calls can be chained.
	 */
	public static class Builder {

		private String cookie;

		private final String imServerURI;

		/**
		 * URIs are appended in call order, and duplicates are kept.
		 */
		private final List<String> mqttServerURIs = new ArrayList<>();

		private ServerMode serverMode = ServerMode.FAILOVER;

		private int keepAliveInterval = 60;

		private int connectionTimeout = 30;

		private int maxInflight = 10;

		private boolean receiveOwnMessage = false;

		private boolean cleanSession = false;

		private boolean verifySSL = true;

		/**
		 * The default Ssl has no CA file set.
		 */
		private Ssl ssl = new Ssl();

		private boolean enableApiToken = false;

		public Builder(String imServerURI) {
			this.imServerURI = imServerURI;
		}

		public Builder cookie(String cookie) {
			this.cookie = cookie;
			return this;
		}

		public Builder addMqttServerURI(String mqttServerURI) {
			mqttServerURIs.add(mqttServerURI);
			return this;
		}

		public Builder serverMode(ServerMode serverMode) {
			this.serverMode = serverMode;
			return this;
		}

		public Builder keepAliveInterval(int keepAliveInterval) {
			this.keepAliveInterval = keepAliveInterval;
			return this;
		}

		public Builder connectionTimeout(int connectionTimeout) {
			this.connectionTimeout = connectionTimeout;
			return this;
		}

		public Builder maxInflight(int maxInflight) {
			this.maxInflight = maxInflight;
			return this;
		}

		public Builder receiveOwnMessage(boolean receiveOwnMessage) {
			this.receiveOwnMessage = receiveOwnMessage;
			return this;
		}

		public Builder cleanSession(boolean cleanSession) {
			this.cleanSession = cleanSession;
			return this;
		}

		public Builder verifySSL(boolean verifySSL) {
			this.verifySSL = verifySSL;
			return this;
		}

		public Builder ssl(Ssl ssl) {
			this.ssl = ssl;
			return this;
		}

		public Builder enableApiToken(boolean enableApiToken) {
			this.enableApiToken = enableApiToken;
			return this;
		}

		public ConnectOptions build() {
			return new ConnectOptions(this);
		}

	}

}
