/*
 * Native library "a" behind cn.zalsazo.common.Native:
 *     public static native void a(RmfHeader header, byte[] blob);
 * Fills header from the header blob of an RMF file. Blob layout, little-endian, int = 4 bytes,
 * str = int byte length then that many UTF-8 bytes; the RmfHeader fields in declaration order
 * without "encrypt":
 *     int majorVersion, minorVersion, screenWidth, screenHeight; str id, title;
 *     int year, month, day, hour, minute, second; str key; int encryptCode, itemCount,
 *     maxImageLength; str author, country, style; int dataTablePrt; str summarize, partIndex, subTitle
 * A blob that ends early or holds a bad length throws IllegalArgumentException; the fields read
 * before that keep their new values.
 */
#include <jni.h>
#include <stdint.h>

typedef struct {
	JNIEnv *env;
	jobject header;
	jclass cls;
	const uint8_t *p;
	jsize len, pos;
	int failed;
} Blob;

static void fail(Blob *b, const char *msg)
{
	if (b->failed)
		return;
	b->failed = 1;
	if (!(*b->env)->ExceptionCheck(b->env)) {
		jclass ex = (*b->env)->FindClass(b->env, "java/lang/IllegalArgumentException");
		if (ex != NULL)
			(*b->env)->ThrowNew(b->env, ex, msg);
	}
}

static int32_t read_int(Blob *b)
{
	if (b->failed)
		return 0;
	if (b->len - b->pos < 4) {
		fail(b, "RMF header blob ends early");
		return 0;
	}
	const uint8_t *q = b->p + b->pos;
	b->pos += 4;
	return (int32_t)((uint32_t)q[0] | (uint32_t)q[1] << 8 | (uint32_t)q[2] << 16 | (uint32_t)q[3] << 24);
}

static void set_int(Blob *b, const char *name)
{
	int32_t v = read_int(b);
	if (b->failed)
		return;
	jfieldID f = (*b->env)->GetFieldID(b->env, b->cls, name, "I");
	if (f == NULL) {
		b->failed = 1; /* NoSuchFieldError is pending */
		return;
	}
	(*b->env)->SetIntField(b->env, b->header, f, v);
}

/* Decodes with new String(bytes, "UTF-8"), so any UTF-8 text comes through unchanged. */
static void set_str(Blob *b, const char *name)
{
	JNIEnv *env = b->env;
	int32_t n = read_int(b);
	if (b->failed)
		return;
	if (n < 0 || n > b->len - b->pos) {
		fail(b, "RMF header blob has a bad string length");
		return;
	}
	/* each call may fail with an exception pending: stop at the first failure */
	jfieldID f = (*env)->GetFieldID(env, b->cls, name, "Ljava/lang/String;");
	jclass strCls = f == NULL ? NULL : (*env)->FindClass(env, "java/lang/String");
	jmethodID ctor = strCls == NULL ? NULL : (*env)->GetMethodID(env, strCls, "<init>", "([BLjava/lang/String;)V");
	jbyteArray bytes = ctor == NULL ? NULL : (*env)->NewByteArray(env, n);
	jstring charset = bytes == NULL ? NULL : (*env)->NewStringUTF(env, "UTF-8");
	if (charset == NULL) {
		b->failed = 1;
		return;
	}
	(*env)->SetByteArrayRegion(env, bytes, 0, n, (const jbyte *)(b->p + b->pos));
	b->pos += n;
	jobject s = (*env)->NewObject(env, strCls, ctor, bytes, charset);
	if (s == NULL) {
		b->failed = 1;
		return;
	}
	(*env)->SetObjectField(env, b->header, f, s);
	(*env)->DeleteLocalRef(env, s);
	(*env)->DeleteLocalRef(env, bytes);
	(*env)->DeleteLocalRef(env, charset);
	(*env)->DeleteLocalRef(env, strCls);
}

JNIEXPORT void JNICALL Java_cn_zalsazo_common_Native_a(JNIEnv *env, jclass clazz, jobject header, jbyteArray blob)
{
	(void)clazz;
	Blob b = {env, header, NULL, NULL, 0, 0, 0};
	if (header == NULL || blob == NULL) {
		jclass ex = (*env)->FindClass(env, "java/lang/NullPointerException");
		if (ex != NULL)
			(*env)->ThrowNew(env, ex, header == NULL ? "header" : "blob");
		return;
	}
	b.cls = (*env)->GetObjectClass(env, header);
	b.len = (*env)->GetArrayLength(env, blob);
	jbyte *bytes = (*env)->GetByteArrayElements(env, blob, NULL);
	if (bytes == NULL)
		return; /* OutOfMemoryError is pending */
	b.p = (const uint8_t *)bytes;

	set_int(&b, "majorVersion");
	set_int(&b, "minorVersion");
	set_int(&b, "screenWidth");
	set_int(&b, "screenHeight");
	set_str(&b, "id");
	set_str(&b, "title");
	set_int(&b, "year");
	set_int(&b, "month");
	set_int(&b, "day");
	set_int(&b, "hour");
	set_int(&b, "minute");
	set_int(&b, "second");
	set_str(&b, "key");
	set_int(&b, "encryptCode");
	set_int(&b, "itemCount");
	set_int(&b, "maxImageLength");
	set_str(&b, "author");
	set_str(&b, "country");
	set_str(&b, "style");
	set_int(&b, "dataTablePrt");
	set_str(&b, "summarize");
	set_str(&b, "partIndex");
	set_str(&b, "subTitle");

	(*env)->ReleaseByteArrayElements(env, blob, bytes, JNI_ABORT);
}
