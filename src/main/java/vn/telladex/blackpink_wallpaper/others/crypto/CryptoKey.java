/*
 * Builds a fixed key string in code out of small pieces. Each keyN method loops i from 0 to 9 and
 * appends a letter only at chosen indexes, so it returns a short fixed string whose letters come
 * in index order. key joins seven of these pieces in a set order and cuts the result to 16
 * characters, the length AES-128 accepts. main prints the key's byte length as a check.
 */
package vn.telladex.blackpink_wallpaper.others.crypto;

public class CryptoKey {

	/**
	 * Every piece is a plain ASCII letter, so under the default charset the byte length printed
	 * equals the character count, 16.
	 */
	public static void main(String[] args) {
		String key = CryptoKey.key();
		System.out.println(key.getBytes().length);
	}

	public static String key3() {
		StringBuilder builder = new StringBuilder();
		// Letters are added only at i == 0 and i == 2, giving a two-character piece; the other
		// eight iterations append nothing.
		for (int i = 0; i < 10; i++) {
			if (i == 0) {
				builder.append("t");
			}
			if (i == 2) {
				builder.append("a");
			}
		}
		return builder.toString();
	}

	public static String key2() {
		StringBuilder builder = new StringBuilder();
		for (int i = 0; i < 10; i++) {
			if (i == 1) {
				builder.append("l");
			}
			if (i == 4) {
				builder.append("a");
			}
		}
		return builder.toString();
	}

	public static String key1() {
		StringBuilder builder = new StringBuilder();
		for (int i = 0; i < 10; i++) {
			if (i == 2) {
				builder.append("v");
			}
			if (i == 5) {
				builder.append("o");
			}
		}
		return builder.toString();
	}
	
	public static String key4() {
		StringBuilder builder = new StringBuilder();
		// Letters are added at i == 1, 4, 6 and 9, so this piece has four characters in that
		// order.
		for (int i = 0; i < 10; i++) {
			if (i == 1) {
				builder.append("d");
			}
			if (i == 4) {
				builder.append("i");
			}
			if (i == 6) {
				builder.append("c");
			}
			if (i == 9) {
				builder.append("h");
			}
		}
		return builder.toString();
	}

	public static String key7() {
		StringBuilder builder = new StringBuilder();
		for (int i = 0; i < 10; i++) {
			if (i == 3) {
				builder.append("v");
			}
			if (i == 8) {
				builder.append("a");
			}
		}
		return builder.toString();
	}
	
	public static String key10() {
		StringBuilder builder = new StringBuilder();
		// Three letters, at i == 1, 7 and 8.
		for (int i = 0; i < 10; i++) {
			if (i == 1) {
				builder.append("d");
			}
			if (i == 7) {
				builder.append("u");
			}
			if (i == 8) {
				builder.append("y");
			}
		}
		return builder.toString();
	}
	
	public static String key12() {
		StringBuilder builder = new StringBuilder();
		for (int i = 0; i < 10; i++) {
			if (i == 1) {
				builder.append("n");
			}
			if (i == 4) {
				builder.append("h");
			}
			if (i == 6) {
				builder.append("a");
			}
			if (i == 9) {
				builder.append("t");
			}
		}
		return builder.toString();
	}

	public static String key() {
		StringBuilder builder = new StringBuilder();
		// The pieces have 2, 2, 2, 4, 2, 3 and 4 characters, 19 in all, so the delete drops the
		// last 3, all taken from key12. Changing the order or any piece gives a different key, and
		// files encrypted with the old key would then fail to decrypt.
		builder.append(key3());
		builder.append(key2());
		builder.append(key1());
		builder.append(key4());
		builder.append(key7());
		builder.append(key10());
		builder.append(key12());
		// AES-128 needs a 16-byte key
		builder.delete(16, builder.length());
		return builder.toString();
	}
}
