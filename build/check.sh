#!/bin/bash
# Quick compile check of some sources against the last full build (target/classes) and the dependencies,
# without touching target/: kotlinc then javac into OUT_DIR. For working on files that build/not-compiled.txt still lists.
# Usage: build/check.sh OUT_DIR file.kt|file.java ...
set -e
cd "$(dirname "$0")/.."
out=$1; shift
m2=~/.m2/repository/org/jetbrains
kv=2.4.21
[ -f target/classpath.txt ] || mvn -B -o -q dependency:build-classpath -Dmdep.outputFile=target/classpath.txt >/dev/null
cp="target/classes:$(cat target/classpath.txt)"
kc=""
for a in kotlin/kotlin-compiler-embeddable kotlin/kotlin-stdlib kotlin/kotlin-script-runtime kotlin/kotlin-reflect kotlin/kotlin-daemon-embeddable; do
  kc="$kc:$(ls $m2/$a/$kv/*.jar 2>/dev/null | head -1)"
done
kc="$kc:$(ls $m2/kotlinx/kotlinx-coroutines-core-jvm/*/kotlinx-coroutines-core-jvm-*.jar | tail -1):$(ls $m2/annotations/*/annotations-*.jar | tail -1)"
mkdir -p "$out"
kts=(); javas=()
for f in "$@"; do case "$f" in *.kt) kts+=("$f");; *.java) javas+=("$f");; esac; done
if [ ${#kts[@]} -gt 0 ]; then
  java -Xmx4g -cp "${kc#:}" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -nowarn -no-stdlib -jvm-target 17 \
    -Xplugin=target/plugins/kotlin-compose-compiler-plugin-embeddable.jar \
    -Xplugin=$m2/kotlin/kotlin-serialization-compiler-plugin-embeddable/$kv/kotlin-serialization-compiler-plugin-embeddable-$kv.jar \
    -Xnullability-annotations=@javax.annotation:warn -Xnullability-annotations=@android.annotation:warn -Xnullability-annotations=@androidx.annotation:warn -cp "$cp" -d "$out" "${kts[@]}" "${javas[@]}"
fi
if [ ${#javas[@]} -gt 0 ]; then
  javac -nowarn -proc:none --release 17 -Xmaxerrs 1000 -cp "$out:$cp" -d "$out" "${javas[@]}"
fi
echo "check OK"
