/*
 * Checked exception that CryptoUtils.doCrypto throws in place of every cipher and I/O failure,
 * with the original failure as its cause.
 */
package vn.telladex.blackpink_wallpaper.others.crypto;

public class CryptoException extends Exception {

	private static final long serialVersionUID = 1L;

	public CryptoException() {
	}

	public CryptoException(String message, Throwable throwable) {
		super(message, throwable);
	}
}
