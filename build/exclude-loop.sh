#!/bin/bash
# Recomputes build/not-compiled.txt: compiles, adds each failing source with its first error, and repeats until the sources left compile.
# Usage: build/exclude-loop.sh [--fresh]   (--fresh starts again from the sources left out on purpose, reason "out: ...",
# and brings back every other source that compiles now)
cd "$(dirname "$0")/.."
if [ "$1" = "--fresh" ]; then grep -E '^#|# out:' build/not-compiled.txt > /tmp/nc.head; cp /tmp/nc.head build/not-compiled.txt; fi
for i in $(seq 1 40); do
  mvn -B -o -q compile > /tmp/exclude-loop.log 2>&1 && { echo "compiles after $i rounds"; exit 0; }
  n=$(python3 build/exclude-failing.py /tmp/exclude-loop.log)
  echo "round $i: $n"
  case "$n" in 0\ *) echo "failing for another reason:"; grep -E 'ERROR|error:' /tmp/exclude-loop.log | head -20; exit 1;; esac
done
