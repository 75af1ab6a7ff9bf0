package app.util;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Describes List<type> at runtime, because erasure leaves no element type on a plain List.class.
 */
public class ListTypeToken<T> implements ParameterizedType {
	private Class<?> type;

	public ListTypeToken(Class<T> type) {
		this.type = type;
	}

	@Override
	public Type[] getActualTypeArguments() {
		return new Type[]{type};
	}

	@Override
	public Type getOwnerType() {
		// Null, since List is a top-level type with no owner.
		return null;
	}

	@Override
	public Type getRawType() {
		return List.class;
	}

	/**
	 * Returns null when the caught exception occurs; fromJsonList and fromJson do the same.
	 */
	public static <T> String toJson(Object json) {
		try {
			return (
				new c8.f_2())
				.c().b()
				.t(json);
		} catch (c8.s_2 e) {
			e.printStackTrace();
		}
		return null;
	}

	public static <T> List<T> fromJsonList(String json, Class<T> type) {
		try {
			// Builds a HashMap with keys cast to String and values stored unconverted.
			c8.j_2<Map> mapDeserializer = new c8.j_2<Map>() {
				@Override
				public Map a(c8.k_2 jsonElement, Type type, c8.i_2 jsonDeserializationContext) {
					Map result = new HashMap();
					for (Map.Entry sub : jsonElement.f().p()) {
						result.put((String) sub.getKey(), sub.getValue());
					}
					return result;
				}
			};
			return new c8.f_2()
				.d(Map.class, mapDeserializer)
				.b()
				.k(json, new ListTypeToken<T>(type));
		} catch (c8.s_2 e) {
			e.printStackTrace();
		}
		return null;
	}

	public static <T> T fromJson(String json, Class<T> type) {
		try {
			return new c8.f_2()
				.c().b()
				.j(json, type);
		} catch (c8.s_2 e) {
			e.printStackTrace();
		}
		return null;
	}
}
