/*
 * Adapters from positional argument lists to field lookups on Registry.getInstance().getPrimary().
 * Each method checks whether slot 0 holds a Class or some other object and picks the matching
 * lookup. The options are by owner and field type, by owner and FieldFilter, by owner and name, or
 * through the object's runtime class. findFields returns an empty list instead of null when no
 * lookup applies or the lookup yields null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class NetworkCommands extends ArgumentReader
{
	public static FieldFilter.Builder newFilterBuilder()
	{
		return Registry.getInstance().getPrimary().newFilterBuilder();
	}

	public static Field findField(final List<Object> list)
	{
		// list.get(0) throws on an empty list before any cast. A Class in slot 0 is treated as the
		// owner; anything else is treated as an instance.
		if (list.get(0) instanceof Class)
		{
			final Class owner = ArgumentReader.get(list, 0, Class.class);
			if (list.get(1) instanceof Class)
			{
				final Class type = ArgumentReader.get(list, 1, Class.class);
				return Registry.getInstance().getPrimary().findField(owner, type);
			}
			// A second slot that is not a Class is read as a FieldFilter and passed to
			// findFirstField.
			final FieldFilter filter = ArgumentReader.get(list, 1, FieldFilter.class);
			return Registry.getInstance().getPrimary().findFirstField(owner, filter);
		}
		final Object target = ArgumentReader.get(list, 0, Object.class);
		final Class type = ArgumentReader.get(list, 1, Class.class);
		// An instance in slot 0 is searched through its runtime class from getClass, not through
		// any declared type.
		return Registry.getInstance().getPrimary().findField(target.getClass(), type);
	}

	public static Field findFirstField(final List<Object> list)
	{
		final Class owner = ArgumentReader.get(list, 0, Class.class);
		final FieldFilter filter = ArgumentReader.get(list, 1, FieldFilter.class);
		return Registry.getInstance().getPrimary().findFirstField(owner, filter);
	}

	public static List<Field> findFields(final List<Object> list)
	{
		boolean includeInherited = false;
		if (list.get(0) instanceof Class)
		{
			// A Class with nothing in slot 1 skips the lookup and falls through to the empty list.
			if (list.size() > 1)
			{
				final Class owner = ArgumentReader.get(list, 0, Class.class);
				final FieldFilter filter = ArgumentReader.get(list, 1, FieldFilter.class);
				return Registry.getInstance().getPrimary().getFilteredFields(owner, filter);
			}
		}
		else
		{
			final Object target = ArgumentReader.get(list, 0, Object.class);
			if (list.size() > 1)
			{
				includeInherited = ArgumentReader.get(list, 1, Boolean.class).booleanValue();
			}

			// includeInherited defaults to false when slot 1 is absent; the -1 and null arguments
			// are passed unchanged.
			final Field[] fields = Registry.getInstance().getPrimary().collectFieldsUpTo(target.getClass(), includeInherited, -1, null);
			if (fields != null)
			{
				// Arrays.asList returns a fixed-size list backed by the array, so callers cannot
				// add to or remove from it, unlike the empty ArrayList fallback.
				return Arrays.asList(fields);
			}
		}
		return new ArrayList<Field>();
	}

	public static Field findFieldByName(final List<Object> list)
	{
		// Slot 0 must be the owner Class and slot 1 the name string, passed on to
		// findFieldByTypeName.
		final Class owner = ArgumentReader.get(list, 0, Class.class);
		final String name = ArgumentReader.get(list, 1, String.class);
		return Registry.getInstance().getPrimary().findFieldByTypeName(owner, name);
	}
}
