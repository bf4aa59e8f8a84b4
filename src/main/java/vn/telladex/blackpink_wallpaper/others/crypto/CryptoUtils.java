/*
 * Encrypts or decrypts a whole file in one pass with AES under a string key. encrypt and decrypt
 * differ only in the cipher mode they pass to doCrypto, and decryptCompletable defers decrypt
 * until subscription. doCrypto loads the entire input into memory, runs a single doFinal and
 * writes the result, turning every checked failure into a CryptoException.
 */
package vn.telladex.blackpink_wallpaper.others.crypto;

import io.reactivex.Completable;
import io.reactivex.functions.Action;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public class CryptoUtils {
	private static final String ALGORITHM = "AES";
	/**
	 * Plain "AES" leaves mode and padding to the provider's default, so encryption and decryption
	 * must both go through this same transformation to match.
	 */
	private static final String TRANSFORMATION = "AES";

	public static void encrypt(String key, File inputFile, File outputFile) throws CryptoException {
		doCrypto(Cipher.ENCRYPT_MODE, key, inputFile, outputFile);
	}

	public static void decrypt(String key, File inputFile, File outputFile) throws CryptoException {
		doCrypto(Cipher.DECRYPT_MODE, key, inputFile, outputFile);
	}

	/**
	 * Nothing is decrypted until subscription, and a CryptoException thrown then reaches the
	 * subscriber as onError.
	 */
	public static Completable decryptCompletable(final String key, final File inputFile, final File outputFile) {
		return Completable.fromAction(new Action() {
			@Override
			public void run() throws Exception {
				decrypt(key, inputFile, outputFile);
			}
		});
	}

	private static void doCrypto(int cipherMode, String key, File inputFile, File outputFile) throws CryptoException {
		try {
			// The key's bytes come from the default charset, and their length must be 16, 24 or 32
			// or init throws InvalidKeyException; the 16-character key from CryptoKey.key meets
			// this.
			Key secretKey = new SecretKeySpec(key.getBytes(), ALGORITHM);
			Cipher cipher = Cipher.getInstance(TRANSFORMATION);
			cipher.init(cipherMode, secretKey);

			// The buffer is sized from the file length cast to int, so the whole file is held in
			// memory at once.
			byte[] inputBytes = new byte[(int) inputFile.length()];
			try (FileInputStream inputStream = new FileInputStream(inputFile)) {
				inputStream.read(inputBytes);
			}

			// Decrypting with a wrong key or damaged data usually fails here with
			// BadPaddingException, which surfaces as CryptoException.
			byte[] outputBytes = cipher.doFinal(inputBytes);

			// The input stream is already closed and fully read before the output is opened, so
			// outputFile may be the same file as inputFile; any existing output is overwritten.
			try (FileOutputStream outputStream = new FileOutputStream(outputFile)) {
				outputStream.write(outputBytes);
			}

		} catch (NoSuchPaddingException | NoSuchAlgorithmException | InvalidKeyException | BadPaddingException | IllegalBlockSizeException | IOException ex) {
			throw new CryptoException("Error encrypting/decrypting file", ex);
		}
	}
}
