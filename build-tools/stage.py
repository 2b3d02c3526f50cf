#!/usr/bin/env python3
"""Finds the files of src/main/java and stubs that compile together and writes the others into
application/pom.xml's staged.excludes. Run after build-tools/errors.sh (OUT as there).

stage.py OUT [--write]
Starts from the files without errors in OUT/errors.txt and OUT/java-errors.txt, then compiles the
staged set again and again (mvn -Dstaged.excludes=...), leaving out each file that shows an error,
until the staged set compiles.
"""
import os, re, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
OUT = sys.argv[1]


def sources():
    out = set()
    for top in ('src/main/java', 'stubs'):
        for d, _, files in os.walk(os.path.join(ROOT, top)):
            out.update(os.path.relpath(os.path.join(d, f), ROOT) for f in files if f.endswith(('.kt', '.java')))
    return out


ALL = sources()


def graph():
    """For each file, the files that name one of its classes (by import, full name or same package)."""
    decl, info = {}, {}
    for f in ALL:
        t = open(os.path.join(ROOT, f), encoding='utf-8', errors='replace').read()
        pkg = (re.search(r'^package ([\w.]+)', t, re.M) or [None, ''])[1]
        names = set(re.findall(r'\b(?:class|interface|object|enum|typealias)\s+([A-Z]\w*)', t))
        top = set(re.findall(r'^(?:fun|val|var)\s+(?:<[^>]*>\s*)?(?:[\w.]+\.)?(\w+)', t, re.M))
        for n in names | top:
            decl.setdefault(pkg + '.' + n, set()).add(f)
        info[f] = (pkg, t)
    users = {f: set() for f in ALL}
    for f, (pkg, t) in info.items():
        words = set(re.findall(r'\b[A-Za-z_]\w*\b', t))
        imports = set(re.findall(r'^import\s+([\w.]+)', t, re.M))
        for imp in imports:
            for d in decl.get(imp, ()):
                users[d].add(f)
            if imp.endswith('.*') or imp.split('.')[-1][:1].islower():
                pass
        for w in words:
            for d in decl.get(pkg + '.' + w, ()):
                users[d].add(f)
        for full in re.findall(r'\b((?:[a-z]\w*\.)+[A-Z]\w*)', t):
            for d in decl.get(full, ()):
                users[d].add(f)
    return users


USERS = None


def with_users(files):
    global USERS
    if USERS is None:
        USERS = graph()
    out, todo = set(files), list(files)
    while todo:
        for u in USERS.get(todo.pop(), ()):
            if u not in out:
                out.add(u)
                todo.append(u)
    return out


def error_folders(text):
    """The source files named in errors (the unit left out is a file)."""
    return {m for m in re.findall(r'((?:src/main/java|stubs)/[^:\s\[]+\.(?:kt|java))', text)} & ALL


def patterns(left_out):
    """Files left out, as Ant patterns; a folder whose files are all left out becomes folder/*."""
    by_dir = {}
    for f in ALL:
        by_dir.setdefault(os.path.dirname(f), set()).add(f)
    out = []
    for d, files in sorted(by_dir.items()):
        gone = files & left_out
        if gone == files:
            out.append(d + '/*')
        else:
            out.extend(sorted(gone))
    return out


def excludes(left_out):
    return ' '.join(patterns(left_out))


def compile_staged(left_out, kapt=False):
    log = os.path.join(OUT, 'staged-build.log')
    cmd = ['mvn', '-B', '-o', '-q', '-DskipTests', '-pl', 'application', '-Dapp.build.dir=' + OUT + '/staged',
           '-Dresources.mode=lenient', '-Dkapt.phase=' + ('generate-sources' if kapt else 'none'), '-Dstaged.excludes=' + excludes(left_out), 'compile']
    r = subprocess.run(cmd, cwd=ROOT, capture_output=True, text=True)
    text = (r.stdout + r.stderr).replace(OUT + '/staged/staged/', '').replace(ROOT + '/', '')
    open(log, 'w').write(text)
    return r.returncode == 0, text


def main():
    allf = ALL
    errs = open(os.path.join(OUT, 'errors.txt')).read()
    jerrs = open(os.path.join(OUT, 'java-errors.txt')).read()
    left_out = with_users(error_folders(errs) | error_folders(jerrs))
    for _ in range(40):
        ok, text = compile_staged(left_out)
        if ok:
            ok, text = compile_staged(left_out, kapt=True)
            if ok:
                break
            # kapt (Room) failed without naming a file: leave out the folders with Room annotations
            room = {os.path.relpath(os.path.join(d, f), ROOT)
                    for top in ('src/main/java', 'stubs') for d, _, fs in os.walk(os.path.join(ROOT, top)) for f in fs
                    if f.endswith(('.kt', '.java')) and re.search(r'@(Database|Dao|Entity)\b', open(os.path.join(d, f)).read())}
            if not room - left_out:
                sys.exit('kapt fails; see ' + OUT + '/staged-build.log')
            print('leaving out (kapt)', ' '.join(sorted(room - left_out)), flush=True)
            left_out |= with_users(room)
            continue
        bad = error_folders(text) - left_out
        if not bad:
            sys.exit('staged build fails outside src/main/java; see ' + OUT + '/staged-build.log')
        print('leaving out', ' '.join(sorted(bad)), flush=True)
        left_out |= with_users(bad)
    else:
        sys.exit('no staged set found in 40 rounds')
    print('%d of %d files compile' % (len(allf - left_out), len(allf)))
    if '--write' in sys.argv:
        pom = os.path.join(ROOT, 'application', 'pom.xml')
        s = open(pom).read()
        body = '\n'.join('      ' + f for f in patterns(left_out)) or '      nothing-excluded'
        s = re.sub(r'(<staged.excludes>\n)(.*?)(\n\s*</staged.excludes>)', lambda m: m.group(1) + body + m.group(3), s, count=1, flags=re.S)
        open(pom, 'w').write(s)


main()
