#!/usr/bin/env bash
# Writes /tmp/fullcp.txt (libraries, AAR classes, android-all, Lombok) and /tmp/kcp.txt (the Kotlin
# compiler) for errors.sh and list-sources.py. Run after `mvn -B install -pl build/libs -am` (or a full
# build) from the project root; paths are absolute.
set -euo pipefail
root=$(cd "$(dirname "$0")/../.." && pwd); m2=$HOME/.m2/repository
(cd "$root/build/libs" && mvn -q -B dependency:build-classpath -Dmdep.outputFile=/tmp/cp.txt -Dmdep.includeTypes=jar)
mvn -q -B dependency:get -Dartifact=org.jetbrains.kotlin:kotlin-compiler-embeddable:2.2.10
echo "$(cat /tmp/cp.txt):$root/build/libs/target/classes:$m2/org/robolectric/android-all/15-robolectric-14663667-2/android-all-15-robolectric-14663667-2.jar:$m2/org/projectlombok/lombok/1.18.42/lombok-1.18.42.jar" > /tmp/fullcp.txt
ls $m2/org/jetbrains/kotlin/kotlin-compiler-embeddable/2.2.10/*.jar $m2/org/jetbrains/kotlin/kotlin-stdlib/2.2.10/*.jar \
   $m2/org/jetbrains/kotlin/kotlin-script-runtime/2.2.10/*.jar $m2/org/jetbrains/kotlin/kotlin-reflect/*/kotlin-reflect-*.jar \
   $m2/org/jetbrains/kotlin/kotlin-daemon-embeddable/2.2.10/*.jar $m2/org/jetbrains/intellij/deps/trove4j/*/*.jar \
   $m2/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.10.2/*.jar $m2/org/jetbrains/annotations/23.0.0/*.jar | tr '\n' ':' > /tmp/kcp.txt
