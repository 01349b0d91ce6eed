/*
 * Static reflection helpers that read and write fields with access checks turned off, find fields
 * through the superclass chain and create objects through their no-argument constructor. Failures
 * become null or a no-op instead of exceptions, except in getField.
 */
package com.miravex.commons.util;

import com.miravex.commons.lang.Nullable;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.validation.constraints.NotNull;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ReflectionUtils {

	private static final Logger logger = LoggerFactory.getLogger(ReflectionUtils.class);

	/**
	 * Returns null both when the field holds null and when reading throws IllegalAccessException,
	 * so a null result doesn't tell the two apart.
	 */
	@Nullable
	public static Object getFieldValue(@NotNull Field field, Object target) {
		try {
			field.setAccessible(true);
			return field.get(target);
		} catch (IllegalAccessException ignore) {
			return null;
		}
	}

	public static void setFieldValue(@NotNull Field field, Object target, Object value) {
		try {
			field.setAccessible(true);
			field.set(target, value);
		} catch (IllegalAccessException ignore) {
		}
	}

	/**
	 * Checks clazz first, then each superclass up to Object, so a subclass field hides a
	 * same-named field further up; it throws only after the whole chain misses.
	 */
	public static Field getField(@NotNull Class<?> clazz, String name) throws NoSuchFieldException {
		Class<?> superClass = clazz;
		do {
			try {
				return superClass.getDeclaredField(name);
			} catch (NoSuchFieldException ignore) {
			}
		} while ((superClass = superClass.getSuperclass()) != null);
		throw new NoSuchFieldException("Can't find field: " + name + " in class: " + clazz);
	}

	/**
	 * Lists subclass fields first, including private and static ones, so a hidden name appears
	 * once per class that declares it.
	 */
	public static List<Field> getAllFields(@NotNull Class<?> clazz) {
		List<Field> fields = new ArrayList<>();
		do {
			fields.addAll(Arrays.asList(clazz.getDeclaredFields()));
		} while ((clazz = clazz.getSuperclass()) != null);
		return fields;
	}

	@Nullable
	public static <T> T newInstance(@NotNull Class<T> clazz) {
		try {
			return clazz.newInstance();
		} catch (InstantiationException | IllegalAccessException e) {
			logger.error("实例化对象失败", e);
			return null;
		}
	}

}
