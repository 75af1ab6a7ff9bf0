/*
 * Describes List<T> at runtime as a ParameterizedType, so Gson can build a list of a class chosen
 * at run time. It also wraps Gson calls that print and swallow JsonSyntaxException and return null
 * instead.
 */
package app.util;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonSyntaxException;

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
		// List is a top-level type, so there is no owner.
		return null;
	}

	@Override
	public Type getRawType() {
		return List.class;
	}

	public static <T> String toJson(Object json) {
		try {
			// Only fields marked @Expose are written.
			return (
				new GsonBuilder())
				.excludeFieldsWithoutExposeAnnotation().create()
				.toJson(json);
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
		return null;
	}

	public static <T> List<T> fromJsonList(String json, Class<T> type) {
		try {
			// Values of fields declared as Map stay as raw JsonElement objects, keyed by property
			// name.
			JsonDeserializer<Map> mapDeserializer = new JsonDeserializer<Map>() {
				@Override
				public Map deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) {
					Map result = new HashMap();
					for (Map.Entry sub : jsonElement.getAsJsonObject().entrySet()) {
						result.put((String) sub.getKey(), sub.getValue());
					}
					return result;
				}
			};
			// Unlike fromJson and toJson, this builder does not require @Expose, so every field is
			// read.
			return new GsonBuilder()
				.registerTypeAdapter(Map.class, mapDeserializer)
				.create()
				.fromJson(json, new ListTypeToken<T>(type));
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
		return null;
	}

	public static <T> T fromJson(String json, Class<T> type) {
		try {
			return new GsonBuilder()
				.excludeFieldsWithoutExposeAnnotation().create()
				.fromJson(json, type);
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
		return null;
	}
}
