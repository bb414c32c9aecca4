#!/usr/bin/env python3
"""Adds to build/not-compiled.txt each source that a Maven log shows failing to compile, with its first error as reason.
Usage: build/exclude-failing.py LOG   (the list only shrinks once the sources come in)"""
import os, re, sys
root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
lst = os.path.join(root, 'build', 'not-compiled.txt')
pat = re.compile(r'(?:\[ERROR\]|e:)\s+(?:file://)?(\S+?/target/src-main/(\S+?\.(?:kt|java)))[:\s]\S*\s*(.*)')
have = set(l.split()[0] for l in open(lst) if l.strip() and not l.startswith('#'))
new = {}
for line in open(sys.argv[1], errors='replace'):
    m = pat.search(line)
    if not m: continue
    rel = m.group(2)
    src = 'src/main/java/' + rel if os.path.exists(os.path.join(root, 'src/main/java', rel)) else 'stubs/android/java/' + rel
    if src not in have and src not in new:
        new[src] = m.group(3).strip()[:150]
with open(lst, 'a') as f:
    for k, v in sorted(new.items()):
        f.write(f'{k}  # {v}\n')
print(len(new), 'added')
