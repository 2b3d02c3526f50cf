#!/usr/bin/env bash
# Compiles every file of src/main/java (profile all) and lists the errors by file in $OUT
# (default application/target): errors.txt (all errors), errors-by-file.txt (counts).
# Needs the other modules installed once (mvn install). OUT=/tmp/x runs in its own build folder.
cd "$(dirname "$0")/.." || exit 2
OUT=${OUT:-$PWD/application/target}; mkdir -p "$OUT"
mvn -B -o -q -Pall -DskipTests -pl application -Dapp.build.dir="$OUT" compile "$@" > "$OUT/all-build.log" 2>&1
grep -E '^\[ERROR\] (file:|/)|^e: |\.java:\[[0-9]+' "$OUT/all-build.log" \
  | sed -E 's#file://##; s#'"$OUT"'/staged/##; s#^\[ERROR\] ##; s#'"$PWD"'/##' > "$OUT/errors.txt"
grep -oE '^(src/main/java|stubs)/[^: ]+\.(kt|java)' "$OUT/errors.txt" | sort | uniq -c | sort -rn > "$OUT/errors-by-file.txt"
grep -E 'resource left out|manifest left out' "$OUT/all-build.log"
echo "$(wc -l < "$OUT/errors.txt") errors in $(wc -l < "$OUT/errors-by-file.txt") files; see $OUT/errors.txt"
grep -qE 'BUILD|ERROR' "$OUT/all-build.log" || echo "compiled with no error"
# Java files, checked by javac alone (errors that only name classes declared in Kotlin files are
# left out, as javac doesn't read Kotlin): $OUT/java-errors.txt
[ -f "$OUT/cp.txt" ] || mvn -B -o -q -pl application -Dapp.build.dir="$OUT" dependency:build-classpath -Dmdep.outputFile="$OUT/cp.txt" >/dev/null 2>&1
find "$OUT/staged/src/main/java" "$OUT/staged/stubs" "$OUT/generated-sources/r" -name '*.java' > "$OUT/java-files.txt" 2>/dev/null
grep -rhoE '^(abstract |open |data |sealed |enum |internal |private |inline |value |annotation )*(class|interface|object) [A-Z][A-Za-z0-9_]*' --include=*.kt src/main/java stubs 2>/dev/null \
  | awk '{print $NF}' | sort -u > "$OUT/kotlin-classes.txt"
grep -rhoE '^package [a-zA-Z0-9_.]+' --include=*.kt src/main/java stubs 2>/dev/null | awk '{print $2}' | sort -u > "$OUT/kotlin-packages.txt"
rm -rf "$OUT/javac-out"; mkdir -p "$OUT/javac-out"
javac -nowarn -proc:none -Xmaxerrs 100000 -encoding UTF-8 -d "$OUT/javac-out" -cp "$(cat "$OUT/cp.txt")" @"$OUT/java-files.txt" > "$OUT/javac.log" 2>&1
python3 - "$OUT" "$PWD" <<'PY'
import re, sys
out, root = sys.argv[1], sys.argv[2]
kt = set(open(out + '/kotlin-classes.txt').read().split())
ktp = set(open(out + '/kotlin-packages.txt').read().split())
log = open(out + '/javac.log').read().split('\n')
errs, i = [], 0
while i < len(log):
    m = re.match(r'(/.*\.java):(\d+): error: (.*)', log[i])
    if m:
        block = [log[i]]
        i += 1
        while i < len(log) and not re.match(r'(/.*\.java):\d+: error|\d+ errors?$', log[i]):
            block.append(log[i]); i += 1
        text = '\n'.join(block)
        sym = re.search(r'symbol:\s+(?:class|variable|method) (\w+)', text)
        pkg = re.search(r'package ([\w.]+) does not exist', text)
        loc = re.search(r'location:\s+(?:class|interface|variable \w+ of type) ([\w.]+)', text)
        if (sym and sym.group(1) in kt) or (pkg and pkg.group(1) in ktp) or (loc and loc.group(1).split('.')[-1] in kt):
            continue
        f = m.group(1).replace(out + '/staged/', '').replace(root + '/', '')
        errs.append('%s:%s: %s' % (f, m.group(2), ' | '.join(l.strip() for l in block[1:] if l.strip().startswith('symbol') or l.strip().startswith('location')) and m.group(3) + ' ' + ' | '.join(l.strip() for l in block[1:] if l.strip().startswith(('symbol', 'location'))) or m.group(3)))
    else:
        i += 1
open(out + '/java-errors.txt', 'w').write('\n'.join(errs) + '\n')
files = {}
for e in errs:
    files[e.split(':')[0]] = files.get(e.split(':')[0], 0) + 1
print('%d javac errors in %d Java files; see %s/java-errors.txt' % (len(errs), len(files), out))
PY
