/*
 * Stand-in for the native library "vrnative-lib" that the capture module loads with
 * System.loadLibrary: the AI worker (GyrosJavaWorker), the image processor (PropertyProcessor)
 * and the visual tracker (KFTracker). A plain stand-in: the worker keeps each house's task list
 * (one task a shot, in the house's folder under the houseRootDir it is given: Tasks.txt, or
 * ExpressTasks.txt for express users; the app's upload check reads it) and processes none of them,
 * images pass through unchanged, and the tracker stays at the origin with its last shot data
 * empty, so the code's own calls run.
 *
 * Build: gcc -shared -fPIC -I$JAVA_HOME/include -I$JAVA_HOME/include/linux \
 *            -o libvrnative-lib.so stubs/native/vrnative-lib.c
 */
#include <jni.h>
#include <stdio.h>

#define WORKER(name) Java_com_telveza_vrhouse_aicapture_kfaiprocess_GyrosJavaWorker_##name
#define PROCESSOR(name) Java_com_telveza_vrhouse_aicapture_kfaiprocess_PropertyProcessor_##name
#define TRACKER(name) Java_com_telveza_vrhouse_aicapture_kfaiprocess_KFTracker_##name

static jboolean workerStarted = JNI_FALSE;
static jboolean workerPaused = JNI_FALSE;
static jboolean trackerStarted = JNI_FALSE;
static char houseRootDir[1024] = "";

static jobject newObject(JNIEnv *env, const char *cls) {
    jclass c = (*env)->FindClass(env, cls);
    if (c == NULL) return NULL;
    jmethodID init = (*env)->GetMethodID(env, c, "<init>", "()V");
    if (init == NULL) return NULL;
    return (*env)->NewObject(env, c, init);
}

/* "name":"text", in a task of the house's task list */
static void putText(JNIEnv *env, FILE *file, const char *name, jstring text) {
    const char *s = (*env)->GetStringUTFChars(env, text, NULL);
    fprintf(file, "\"%s\":\"", name);
    for (const char *c = s; *c; c++) {
        if (*c == '"' || *c == '\\') fputc('\\', file);
        fputc(*c, file);
    }
    fputs("\",", file);
    (*env)->ReleaseStringUTFChars(env, text, s);
}

/* "name":{"x":..,"y":..,"z":..} from an XYZPoint */
static void putPoint(JNIEnv *env, FILE *file, const char *name, jobject point) {
    jclass c = (*env)->GetObjectClass(env, point);
    fprintf(file, "\"%s\":{\"x\":%f,\"y\":%f,\"z\":%f},", name,
            (*env)->GetFloatField(env, point, (*env)->GetFieldID(env, c, "x", "F")),
            (*env)->GetFloatField(env, point, (*env)->GetFieldID(env, c, "y", "F")),
            (*env)->GetFloatField(env, point, (*env)->GetFieldID(env, c, "z", "F")));
}

/* ---- GyrosJavaWorker: the background AI worker */
JNIEXPORT void JNICALL WORKER(initWorkerWith)(JNIEnv *env, jobject self, jobject context) {
    jfieldID f = (*env)->GetFieldID(env, (*env)->GetObjectClass(env, context), "houseRootDir", "Ljava/lang/String;");
    jstring dir = (jstring) (*env)->GetObjectField(env, context, f);
    const char *s = (*env)->GetStringUTFChars(env, dir, NULL);
    snprintf(houseRootDir, sizeof houseRootDir, "%s", s);
    (*env)->ReleaseStringUTFChars(env, dir, s);
}
JNIEXPORT void JNICALL WORKER(reloadTasks)(JNIEnv *env, jobject self) {}
JNIEXPORT void JNICALL WORKER(start)(JNIEnv *env, jobject self) { workerStarted = JNI_TRUE; workerPaused = JNI_FALSE; }
JNIEXPORT void JNICALL WORKER(resume)(JNIEnv *env, jobject self) { workerPaused = JNI_FALSE; }
JNIEXPORT void JNICALL WORKER(requirePause)(JNIEnv *env, jobject self) { workerPaused = JNI_TRUE; }
JNIEXPORT void JNICALL WORKER(stop)(JNIEnv *env, jobject self) { workerStarted = JNI_FALSE; }
JNIEXPORT jboolean JNICALL WORKER(paused)(JNIEnv *env, jobject self) { return workerPaused; }
JNIEXPORT jboolean JNICALL WORKER(isStarted)(JNIEnv *env, jobject self) { return workerStarted; }
JNIEXPORT jobject JNICALL WORKER(processingTask)(JNIEnv *env, jobject self) {
    return newObject(env, "com/telveza/vrhouse/aicapture/datamodel/GyrosTaskInfo");
}
JNIEXPORT void JNICALL WORKER(processingShootFramesForPropertyId)(JNIEnv *env, jobject self, jstring propertyId, jobject frames) {}
JNIEXPORT jstring JNICALL WORKER(calibratedPanoramaImage)(JNIEnv *env, jobject self, jboolean useCameraParams,
        jstring propertyId, jstring imageFileName, jfloat pitch, jfloat roll) {
    return imageFileName;
}
JNIEXPORT jboolean JNICALL WORKER(finished)(JNIEnv *env, jobject self, jstring propertyId) { return JNI_TRUE; }
JNIEXPORT void JNICALL WORKER(outputLog)(JNIEnv *env, jobject self, jstring propertyId, jint level, jstring content, jstring tag) {}
JNIEXPORT void JNICALL WORKER(createTask)(JNIEnv *env, jobject self, jstring propertyId, jstring imageName,
        jstring roomName, jstring floorName, jfloat cameraHeight, jboolean useCameraParams, jfloat pitch,
        jfloat roll, jfloat lat, jfloat lon, jfloat heading, jfloat scale, jint lastWayPointId,
        jint currentGroupId, jobject cameraPos, jobject cameraRot, jint strategy, jint area,
        jstring userName, jboolean isExpress, jboolean needFilter) {
    const char *id = (*env)->GetStringUTFChars(env, propertyId, NULL);
    char path[1400];
    snprintf(path, sizeof path, "%s/%s/%s", houseRootDir, id, isExpress ? "ExpressTasks.txt" : "Tasks.txt");
    (*env)->ReleaseStringUTFChars(env, propertyId, id);
    /* a JSON list: the new task takes the place of the closing bracket */
    FILE *file = fopen(path, "r+");
    long size = 0;
    if (file != NULL) { fseek(file, 0, SEEK_END); size = ftell(file); }
    else file = fopen(path, "w");
    if (file == NULL) return;
    fseek(file, size > 1 ? size - 1 : 0, SEEK_SET);
    fputs(size > 1 ? ",{" : "[{", file);
    putText(env, file, "imageName", imageName);
    putText(env, file, "roomName", roomName);
    putText(env, file, "floorName", floorName);
    putPoint(env, file, "position", cameraPos);
    putPoint(env, file, "rotation", cameraRot);
    fprintf(file, "\"cameraHeight\":%d,\"pitch\":%f,\"roll\":%f,\"lat\":%f,\"lon\":%f,\"lastWayPointId\":%d,"
            "\"groupId\":%d,\"filter\":%d}]", (int) cameraHeight, pitch, roll, lat, lon, lastWayPointId,
            currentGroupId, needFilter ? 1 : 0);
    fclose(file);
}
JNIEXPORT void JNICALL WORKER(addFloorPlanTask)(JNIEnv *env, jobject self, jstring propertyId, jstring style, jint strategy, jint area) {}
JNIEXPORT void JNICALL WORKER(changeNeedShowModel)(JNIEnv *env, jobject self, jboolean value) {}
JNIEXPORT void JNICALL WORKER(removeHouseTasks)(JNIEnv *env, jobject self, jstring propertyId) {}
JNIEXPORT void JNICALL WORKER(rebuildHouseTasks)(JNIEnv *env, jobject self, jstring propertyId) {}
JNIEXPORT jint JNICALL WORKER(processRemovePoint)(JNIEnv *env, jobject self, jstring propertyId, jstring imageName,
        jfloat cameraHeight, jint strategy, jboolean isExpress) { return 0; }
JNIEXPORT jint JNICALL WORKER(processRenamePoint)(JNIEnv *env, jobject self, jstring propertyId, jstring imageName,
        jfloat cameraHeight, jint strategy, jboolean isExpress, jstring newName) { return 0; }
JNIEXPORT void JNICALL WORKER(setIsARRunning)(JNIEnv *env, jobject self, jboolean value) {}
JNIEXPORT void JNICALL WORKER(setCloudAiEnabled)(JNIEnv *env, jobject self, jboolean value) {}

/* ---- PropertyProcessor: image work */
JNIEXPORT jboolean JNICALL PROCESSOR(checkPhonePhoto)(JNIEnv *env, jobject self, jobject bitmap, jint scale) { return JNI_TRUE; }
JNIEXPORT jobject JNICALL PROCESSOR(getFixedRotaion)(JNIEnv *env, jobject self, jfloat pitch, jfloat roll, jfloat heading) {
    return newObject(env, "com/telveza/vrhouse/aicapture/mathmodel/Vector3");
}
JNIEXPORT jobject JNICALL PROCESSOR(createThumbnailImage)(JNIEnv *env, jobject self, jobject bitmap) { return bitmap; }
JNIEXPORT void JNICALL PROCESSOR(refreshProcessDataAndViewData)(JNIEnv *env, jobject self, jstring propertyId) {}
JNIEXPORT void JNICALL PROCESSOR(filteringPanoramaImage)(JNIEnv *env, jobject self, jstring src, jstring dst, jint w, jint h) {}
JNIEXPORT jstring JNICALL PROCESSOR(resizeFloorPlanImage)(JNIEnv *env, jobject self, jstring src, jstring dst) { return src; }
JNIEXPORT void JNICALL PROCESSOR(obtainVideo)(JNIEnv *env, jobject self, jstring videoPath, jstring imagesPath) {}

/* ---- KFTracker: the visual tracker */
JNIEXPORT void JNICALL TRACKER(save)(JNIEnv *env, jobject self) {}
JNIEXPORT jboolean JNICALL TRACKER(initWithAIFile)(JNIEnv *env, jobject self, jstring conf, jstring vocab, jstring map, jstring frames) { return JNI_TRUE; }
JNIEXPORT jboolean JNICALL TRACKER(initialized)(JNIEnv *env, jobject self) { return JNI_TRUE; }
JNIEXPORT void JNICALL TRACKER(init)(JNIEnv *env, jobject self) {}
JNIEXPORT void JNICALL TRACKER(start)(JNIEnv *env, jobject self) { trackerStarted = JNI_TRUE; }
JNIEXPORT void JNICALL TRACKER(stop)(JNIEnv *env, jobject self) { trackerStarted = JNI_FALSE; }
JNIEXPORT jboolean JNICALL TRACKER(started)(JNIEnv *env, jobject self) { return trackerStarted; }
JNIEXPORT jboolean JNICALL TRACKER(isLost)(JNIEnv *env, jobject self) { return JNI_FALSE; }
JNIEXPORT jboolean JNICALL TRACKER(isCoreInitialized)(JNIEnv *env, jobject self) { return JNI_TRUE; }
JNIEXPORT jobject JNICALL TRACKER(landmarks)(JNIEnv *env, jobject self) {
    jclass c = (*env)->FindClass(env, "com/telveza/vrhouse/aicapture/datamodel/MarksData");
    if (c == NULL) return NULL;
    jmethodID init = (*env)->GetMethodID(env, c, "<init>", "(II)V");
    return init == NULL ? NULL : (*env)->NewObject(env, c, init, 1000, 1000);
}
JNIEXPORT jobject JNICALL TRACKER(getCameraInfo)(JNIEnv *env, jobject self) {
    return newObject(env, "com/telveza/vrhouse/aicapture/datamodel/CameraInfo");
}
JNIEXPORT void JNICALL TRACKER(trackBitmap)(JNIEnv *env, jobject self, jobject frame, jint counter) {}
JNIEXPORT jfloat JNICALL TRACKER(scale)(JNIEnv *env, jobject self) { return 7.0f; }
JNIEXPORT void JNICALL TRACKER(getWayPointInfoListFromC)(JNIEnv *env, jobject self, jstring path, jobject result) {}
JNIEXPORT void JNICALL TRACKER(getKeyFrames)(JNIEnv *env, jobject self, jobject keyFrames) {}
JNIEXPORT void JNICALL TRACKER(getShootFrameInfoListFromC)(JNIEnv *env, jobject self, jstring path, jobject result) {}
JNIEXPORT void JNICALL TRACKER(createWayPointGroup)(JNIEnv *env, jobject self, jstring path) {}
JNIEXPORT void JNICALL TRACKER(saveTrackingStateToPath)(JNIEnv *env, jobject self, jstring path, jobject wayPoints,
        jobject keyFrames, jobject trackingLosts, jobject trackingExceptions) {}
JNIEXPORT jint JNICALL TRACKER(getLastCaptureWPId)(JNIEnv *env, jobject self, jstring path) { return 0; }
JNIEXPORT jint JNICALL TRACKER(getLastGroupIDFromSF)(JNIEnv *env, jobject self, jstring path) { return 0; }
