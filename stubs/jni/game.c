/*
 * Stand-in for the game's native library (libgame.so); the game itself is not rebuilt here.
 * It answers PZStoreAssetsHelper's store ids from Java system properties (store.key, store.removeAd,
 * store.kidMode, store.character.<n>, store.coinPack.<n>, store.coinPackValue.<n>) and logs each
 * ad report that NeocortexHelper hands it through android.util.Log, tag "game".
 */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>

static jstring property(JNIEnv *env, const char *name)
{
	jclass system = (*env)->FindClass(env, "java/lang/System");
	jmethodID get = (*env)->GetStaticMethodID(env, system, "getProperty", "(Ljava/lang/String;)Ljava/lang/String;");
	return (jstring)(*env)->CallStaticObjectMethod(env, system, get, (*env)->NewStringUTF(env, name));
}

static jstring indexed_property(JNIEnv *env, const char *prefix, jint index)
{
	char name[64];
	snprintf(name, sizeof name, "%s.%d", prefix, (int)index);
	return property(env, name);
}

JNIEXPORT jstring JNICALL Java_com_cydano_store_PZStoreAssetsHelper_nvGetStoreKey(JNIEnv *env, jobject self)
{
	return property(env, "store.key");
}

JNIEXPORT jstring JNICALL Java_com_cydano_store_PZStoreAssetsHelper_nvGetChatracterStoreId(JNIEnv *env, jobject self, jint character_id)
{
	return indexed_property(env, "store.character", character_id);
}

JNIEXPORT jstring JNICALL Java_com_cydano_store_PZStoreAssetsHelper_nvGetKidModeStoreId(JNIEnv *env, jobject self)
{
	return property(env, "store.kidMode");
}

JNIEXPORT jstring JNICALL Java_com_cydano_store_PZStoreAssetsHelper_nvGetRemoveAdStoreId(JNIEnv *env, jobject self)
{
	return property(env, "store.removeAd");
}

JNIEXPORT jstring JNICALL Java_com_cydano_store_PZStoreAssetsHelper_nvGetCoinPackStoreId(JNIEnv *env, jobject self, jint pack_id)
{
	return indexed_property(env, "store.coinPack", pack_id);
}

JNIEXPORT jint JNICALL Java_com_cydano_store_PZStoreAssetsHelper_nvGetCoinPackValue(JNIEnv *env, jobject self, jint pack_id)
{
	jstring value = indexed_property(env, "store.coinPackValue", pack_id);
	if (value == NULL)
		return 0;
	const char *chars = (*env)->GetStringUTFChars(env, value, NULL);
	jint result = atoi(chars);
	(*env)->ReleaseStringUTFChars(env, value, chars);
	return result;
}

/* Logs "<report> <key>" through android.util.Log.i("game", ...). */
static void report(JNIEnv *env, const char *name, jstring key)
{
	const char *chars = (*env)->GetStringUTFChars(env, key, NULL);
	char line[256];
	snprintf(line, sizeof line, "%s %s", name, chars);
	(*env)->ReleaseStringUTFChars(env, key, chars);
	jclass log = (*env)->FindClass(env, "android/util/Log");
	jmethodID info = (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I");
	(*env)->CallStaticIntMethod(env, log, info, (*env)->NewStringUTF(env, "game"), (*env)->NewStringUTF(env, line));
}

JNIEXPORT void JNICALL Java_com_cydano_NeocortexHelper_nvGetNextFullscreenAdsFill(JNIEnv *env, jobject self, jstring key)
{
	report(env, "getNextFullscreenAdsFill", key);
}

JNIEXPORT void JNICALL Java_com_cydano_NeocortexHelper_nvGetNextBannerAdsFill(JNIEnv *env, jobject self, jstring key)
{
	report(env, "getNextBannerAdsFill", key);
}

JNIEXPORT void JNICALL Java_com_cydano_NeocortexHelper_nvAdsDisplayedFullScreen(JNIEnv *env, jobject self, jstring key)
{
	report(env, "adsDisplayedFullScreen", key);
}

JNIEXPORT void JNICALL Java_com_cydano_NeocortexHelper_nvAdsDisplayedBanner(JNIEnv *env, jobject self, jstring key)
{
	report(env, "adsDisplayedBanner", key);
}
