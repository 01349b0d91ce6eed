/*
 * Unchecked exception for failed type conversions. The three-argument constructor builds its
 * message from the source object and the target class's getName(), and the cause-only one uses a
 * fixed message.
 */
package com.miravex.commons.lang;

public class TypeConvertException extends RuntimeException {
    public TypeConvertException(String message) {
        super(message);
    }

    public TypeConvertException(Throwable cause) {
        super("类型转换异常", cause);
    }

    public TypeConvertException(Object converter, Class<?> convertClass, Throwable cause) {
        super("类型转换异常！源对象：" + converter + "；转换类：" + convertClass.getName(), cause);
    }

    public TypeConvertException(String message, Throwable cause) {
        super(message, cause);
    }
}
