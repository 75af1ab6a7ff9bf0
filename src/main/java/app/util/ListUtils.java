/*
 * Null-safe emptiness checks in which a null list counts as empty; anyListEmpty is false when
 * given no lists.
 */
package app.util;

import java.util.List;

public class ListUtils {

	public static boolean isListEmpty(List list) {
		return list == null || list.size() == 0;
	}

	public static boolean anyListEmpty(List... lists) {
		boolean anyNull = false;
		for (List list : lists)
			if (list == null || list.size() == 0)
				anyNull = true;
		return anyNull;
	}
}
