/*
 * Immutable pair of a bucket name and a file name, set once in the constructor.
 */
package com.telvelia.models;

public class ImageUploadResult {

	public final String bucket;
	public final String fileName;
	
	public ImageUploadResult(String bucket, String fileName) {
		this.bucket = bucket;
		this.fileName = fileName;
	}
}
