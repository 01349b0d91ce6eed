package com.galvera.qdc_im_db.config;

/**
 * IM消息数据库配置
 */
public class IMDBConfig {
	private final String dbName;

	private IMDBConfig(Builder builder) {
		this.dbName = builder.dbName;
	}

	public String getDbName() {
		return dbName;
	}

	public static class Builder {
		/**
		 * 数据库名称，每个用户一个库
		 */
		private String dbName;

		public Builder setDbName(String dbName) {
			this.dbName = dbName;
			return this;
		}

		public IMDBConfig build() {
			return new IMDBConfig(this);
		}
	}
}
