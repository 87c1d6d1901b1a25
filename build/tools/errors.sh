#!/usr/bin/env bash
# Usage: build/tools/errors.sh WORKTREE [path-prefix ...]
# Compiles every .kt (kotlinc) and then every .java (javac) of WORKTREE/src/main/java and WORKTREE/stubs
# (pieces *.N.java and R$*.java left out) against the served libraries, and prints error counts:
# total, and per file for files under the given prefixes (relative to src/main/java, e.g. com/garlador/client/core).
# Full logs: /tmp/errs/<worktree name>.{kotlin,java}.log
WT=$(cd "${1:-.}" && pwd); shift
name=$(basename "$WT"); mkdir -p /tmp/errs; out=/tmp/errs/$name; rm -rf $out.k $out.j; mkdir -p $out.k $out.j
CP=$(cat /tmp/fullcp.txt); KCP=$(cat /tmp/kcp.txt)
GEN=$WT/build/app/target/generated-sources/android; [ -d "$GEN" ] || { echo "run the build first: $GEN is missing"; exit 1; }
SRC=$WT/src/main/java; STUBS=$WT/stubs; mkdir -p $STUBS
# at most three checks at once (memory)
exec 9>/tmp/errs.lock.$((RANDOM % 3)); flock 9
find $SRC $STUBS -name "*.kt" > $out.kt.txt
find $SRC $STUBS -name "*.java" ! -name "*.[0-9].java" ! -name 'R$*' > $out.java.txt
# kotlinc stops at the first failing file set: drop the .kt files with errors and retry, so that javac
# sees the Kotlin classes that do compile (the full first-pass log stays in $out.kotlin.log)
cp $out.kt.txt $out.kt.try
for i in 1 2 3 4 5 6; do
  java -Xmx3g -cp "$KCP" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -no-stdlib -no-reflect -jvm-target 17 \
    -cp "$CP:$GEN" -Xjava-source-roots=$SRC,$STUBS,$GEN -d $out.k @$out.kt.try > $out.kotlin.$i.log 2>&1 && break
  [ $i = 1 ] && cp $out.kotlin.1.log $out.kotlin.log
  grep -o '^[^ ]*\.kt:[0-9]*:[0-9]*: error' $out.kotlin.$i.log | sed 's/:.*//' | xargs -r realpath | sort -u > $out.kt.bad
  [ -s $out.kt.bad ] || break
  grep -vxFf $out.kt.bad $out.kt.try > $out.kt.next; mv $out.kt.next $out.kt.try
done
[ -f $out.kotlin.log ] || cp $out.kotlin.1.log $out.kotlin.log
echo "kotlin files compiled: $(wc -l < $out.kt.try) of $(wc -l < $out.kt.txt)"
LOMBOK=$HOME/.m2/repository/org/projectlombok/lombok/1.18.42/lombok-1.18.42.jar
# Lombok's users first, on their own (javac skips annotation processing while the whole tree has errors)
grep -l 'import lombok' $(cat $out.java.txt) > $out.lombok.txt 2>/dev/null
rm -rf $out.l; mkdir -p $out.l; LCP=""
if [ -s $out.lombok.txt ] && javac -J-Xmx3g -encoding UTF-8 -processorpath $LOMBOK -implicit:none -d $out.l -cp "$CP:$out.k" -sourcepath $SRC:$STUBS:$GEN @$out.lombok.txt > $out.lombok.log 2>&1; then
  grep -vxFf $out.lombok.txt $out.java.txt > $out.java.rest; mv $out.java.rest $out.java.txt; LCP=":$out.l"
fi
javac -J-Xmx3g -encoding UTF-8 -processorpath $LOMBOK -d $out.j -cp "$CP:$out.k$LCP" -sourcepath $SRC:$STUBS:$GEN -Xmaxerrs 200000 @$out.java.txt > $out.java.log 2>&1
echo "kotlin errors: $(grep -c '^error:\|: error:' $out.kotlin.log)  java errors: $(grep -c ': error:' $out.java.log)"
for p in "$@"; do
  echo "== $p: $(grep ': error:' $out.java.log | grep -c "/src/main/java/$p\|/stubs/$p") java errors"
  grep ': error:' $out.java.log | grep "/src/main/java/$p\|/stubs/$p" | cut -d: -f1 | sed "s|$WT/||" | sort | uniq -c | sort -rn | head -40
  grep 'error' $out.kotlin.log | grep "$p" | head -20
done
