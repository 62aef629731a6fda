/* Stand-in for the game's native library: the sound switch. */
#include <jni.h>
#include <stdio.h>

JNIEXPORT void JNICALL Java_com_alvaren_shuiguo_ShuiGuoActivity_ControlSound(JNIEnv *env, jclass cls, jint on) {
	fprintf(stderr, "sound %s\n", on ? "on" : "off");
}
