/*
 * Wraps javax.crypto ciphers for symmetric encryption and decryption. AES runs in ECB mode with a
 * key taken from a UTF-8 string, and triple-DES (desede) runs in ECB or CBC mode with raw key
 * bytes. The AES helpers catch every exception, print it and return null. The triple-DES helpers
 * let exceptions reach the caller. aesEncryptToText adds Base64 on top of aesEncrypt, and main
 * reads a key and text from standard input to try the text round trip.
 */
package com.ralbedor.happypregnant.doctor.utils;

import java.util.Scanner;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 提供了加密和解密的方法
 */
public class CryptoUtils2 {

	/**
	 * 采用AES/ECB方式对数据进行加密
	 */
	public static byte[] aesEncrypt(String ecryRul, String ecryText) {
		byte[] result = null;
		try {
			// The key is the UTF-8 encoding of the string, so its byte length must be a valid AES
			// key size (16, 24 or 32 bytes). Otherwise init throws, the exception is printed and
			// null is returned; for example, "1234567890abcdef" gives 16 bytes, which is AES-128.
			byte[] raw = ecryRul.getBytes("utf-8");
			SecretKeySpec secSpec = new SecretKeySpec(raw, "AES");
			Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
			cipher.init(Cipher.ENCRYPT_MODE, secSpec);
			// PKCS5 padding rounds the output up to the next 16-byte block, so 5 bytes of text
			// give 16 bytes and exactly 16 bytes give 32.
			result = cipher.doFinal(ecryText.getBytes("utf-8"));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * 直接加密返回字符串
	 * @param ecryRul
	 * @param ecryText
	 * @return
	 */
	public static String aesEncryptToText(String ecryRul,String ecryText) {
		String result=null;
		try {
			// If aesEncrypt returned null, passing it to Base64.encode throws; the catch prints
			// that and this method returns null too.
			byte[] aesEncrypt = aesEncrypt(ecryRul, ecryText);
			// NO_WRAP keeps the Base64 text on a single line with no line breaks.
			result = new String(android.util.Base64.encode(aesEncrypt, android.util.Base64.NO_WRAP));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	/**
	 * 采用AES/ECB方式对数据进行解密
	 */
	public static byte[] aesDecrypt(String ecryRul, byte[] ecryContent) {
		byte[] result = null;
		try {
			byte[] raw = ecryRul.getBytes("utf-8");
			SecretKeySpec secSpec = new SecretKeySpec(raw, "AES");
			Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
			cipher.init(Cipher.DECRYPT_MODE, secSpec);
			// ecryContent must be a whole number of 16-byte blocks ending in valid padding. A
			// wrong key usually shows up as a padding failure, which is printed and gives null.
			result = cipher.doFinal(ecryContent);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * DESedeKeySpec uses the first 24 bytes of key and throws if fewer are given; all exceptions
	 * go to the caller.
	 */
	public static byte[] desEncrypt(byte[] key, byte[] src) throws Exception {
		// 指定密钥规则
		DESedeKeySpec dks = new DESedeKeySpec(key);
		// 得到密钥工厂
		SecretKey secretKey = SecretKeyFactory.getInstance("desede").generateSecret(dks);
		Cipher cipher = Cipher.getInstance("desede/ECB/PKCS5Padding");
		cipher.init(Cipher.ENCRYPT_MODE, secretKey);
		// Output is padded to 8-byte blocks, so 10 bytes of input become 16.
		return cipher.doFinal(src);
	}


	public static byte[] desDecrypt(byte[] key, byte[] src) throws Exception {
		DESedeKeySpec dks = new DESedeKeySpec(key);
		SecretKey secretKey = SecretKeyFactory.getInstance("desede").generateSecret(dks);
		Cipher cipher = Cipher.getInstance("desede/ECB/PKCS5Padding");
		cipher.init(Cipher.DECRYPT_MODE, secretKey);
		return cipher.doFinal(src);
	}

	/**
	 *
	 * @param key 24位密钥
	 * @param iv 8位向量
	 * @param src 被加密对象
	 * @return 返回密文
	 * @throws Exception
     */
	public static byte[] desCbcEncrypt(byte[] key, byte[] iv, byte[] src) throws Exception  {
		// iv must be exactly 8 bytes, the triple-DES block size, or init throws. Decryption with
		// desCbcDecrypt needs the same key and iv.
		DESedeKeySpec dks = new DESedeKeySpec(key);
		SecretKey secretKey = SecretKeyFactory.getInstance("desede").generateSecret(dks);
		Cipher cipher = Cipher.getInstance("desede/CBC/PKCS5Padding");
		cipher.init(Cipher.ENCRYPT_MODE,secretKey,new IvParameterSpec(iv));
		return cipher.doFinal(src);
	}

	/**
	 *
	 * @param key 24位密钥
	 * @param iv 8位向量
	 * @param src 被加密对象
	 * @return 返回原文
	 * @throws Exception
	 */
	public static byte[] desCbcDecrypt(byte[] key, byte[] iv, byte[] src) throws Exception  {
		DESedeKeySpec dks = new DESedeKeySpec(key);
		SecretKey secretKey = SecretKeyFactory.getInstance("desede").generateSecret(dks);
		Cipher cipher = Cipher.getInstance("desede/CBC/PKCS5Padding");
		cipher.init(Cipher.DECRYPT_MODE,secretKey,new IvParameterSpec(iv));
		return cipher.doFinal(src);
	}
	/**
	 * Scanner.next splits on whitespace, so a key or text containing spaces is cut at the first
	 * space.
	 */
	public static void main(String[] args) {
		CryptoUtils2 cryptoUtils2 = new CryptoUtils2();
		 Scanner scanner=new Scanner(System.in);
		 System.out.println("使用AES对称加密，请输入加密的规则");
		 String keyStr=scanner.next();
		 System.out.println("请输入要加密的内容:");
		 String str=scanner.next();
		 String base64_AES=aesEncryptToText(keyStr,str);
		 System.out.println("根据输入的规则"+keyStr+"加密后的密文是:"+base64_AES);
		 System.out.println("使用AES对称解密，请输入加密的规则：(须与加密相同)");
		 keyStr=scanner.next();
		 System.out.println("请输入要解密的内容（密文）:");
		 str=scanner.next();
		 String text=aesDecryptText(keyStr,str);
		 System.out.println("根据输入的规则"+keyStr+"解密后的明文是:"+text);
	}

	public static String aesDecryptText(String keyStr, String str) {
		return null;
	}


}
