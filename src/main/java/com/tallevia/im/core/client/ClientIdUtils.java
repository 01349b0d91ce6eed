package com.tallevia.im.core.client;

import com.miravex.commons.util.RandomStringUtils;
import com.tallevia.im.core.ClientType;

/**
 * 客户端Id工具
 */
public class ClientIdUtils
{
	private static final String SEPARATOR = "@@";

	/**
	 * 生成客户端ID<br>
	 * 
	 * 规则为ClientType@@随机10个字母。
	 *
	 * @param clientType
	 *            客户端类型
	 * @return 客户端id
	 */
	public static String createClientId(final ClientType clientType)
	{
		// The id looks like "WEB@@" followed by 10 random letters.
		return clientType.name() + SEPARATOR + RandomStringUtils.randomAlphabetic(10);
	}

	/**
	 * 直接生成客户端Id
	 * 
	 * @param clientType
	 *            客户端类型
	 * @param suffix
	 *            id后缀
	 * @return 客户端id
	 */
	public static String createClientId(final ClientType clientType, final String suffix)
	{
		// The suffix is used as given. getClientType reads only the text before the first "@@".
		return clientType.name() + SEPARATOR + suffix;
	}

	/**
	 * 从客户端Id中获取客户端类型
	 * 
	 * @param clientId
	 *            Id
	 * @return 客户端类型
	 */
	public static ClientType getClientType(final String clientId)
	{
		// A null clientId throws here. An empty id or one without "@@" yields the whole string as
		// the type name.
		final String typeName = clientId.split(SEPARATOR)[0];
		try
		{
			return ClientType.valueOf(typeName);
		}
		catch (Exception e)
		{
			// valueOf rejects names that are not constants, so those ids map to UNKNOWN.
			return ClientType.UNKNOWN;
		}
	}
}
