#!/usr/bin/env python3
"""Links the app's resources with the libraries' through Debian's aapt (Android 10's framework).

resources.py ROOT TARGET
- copies each library's res/ (android-libs/target/aar/*/res) into TARGET/lib-res, rewriting what
  this aapt can't read (each change is logged in TARGET/lib-res/changes.log);
- runs aapt: R.java of the app package into TARGET/generated-sources/r, R.txt, resources.ap_;
- writes each library's R class from its R.txt with the app's final values;
- writes com/android/tools/test_config.properties for Robolectric into TARGET/robolectric-config.
"""
import os, re, shutil, subprocess, sys

ROOT, TARGET = sys.argv[1], sys.argv[2]
# lenient (mvn -Pall): app resource files that don't link are left out, and named, so that R exists
LENIENT = len(sys.argv) > 3 and sys.argv[3] == 'lenient'

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
AAR_DIR = os.path.join(ROOT, 'android-libs', 'target', 'aar')
LIB_RES = os.path.join(TARGET, 'lib-res')
R_DIR = os.path.join(TARGET, 'generated-sources', 'r')
MANIFEST = os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml')
APP_RES = os.path.join(ROOT, 'src', 'main', 'res')
DROPPED_DIRS = re.compile(r'^(values|color|drawable|layout|anim|animator|interpolator|font|xml|mipmap)[-a-z0-9]*-v(3[0-9])$')
log = []


def framework_attrs():
    cache = os.path.join(TARGET, 'framework-attrs.txt')
    if not os.path.exists(cache):
        out = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
        names = sorted(set(re.findall(r'spec resource 0x\w+ android:attr/(\w+):', out)))
        with open(cache, 'w') as f:
            f.write('\n'.join(names))
    return set(open(cache).read().split())


KNOWN = None
FRACTIONS = set()


def fix_values(text, name):
    t = text
    # <id name="x"/> as an item of type id
    t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
    t = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', t)
    # no format on android: attrs inside declare-styleable
    t = re.sub(r'(<attr name="android:\w+")\s+format="[^"]*"', r'\1', t)
    t = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:\w+")', r'<attr \1', t)
    # macros inlined
    macros = dict(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', t))
    if macros:
        t = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', t)
    # percentage dimens as fraction items
    for k in re.findall(r'<dimen name="([^"]+)">[0-9.]+%</dimen>', t):
        FRACTIONS.add(k)
    t = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item name="\1" type="fraction">\2</item>', t)
    t = re.sub(r'<dimen name="([^"]+)">([0-9.]+)</dimen>', r'<item name="\1" type="dimen" format="float">\2</item>', t)
    t = t.replace('android:lStar', 'lStar')
    t = drop_unknown_android_attrs(t)
    if t != text:
        log.append('values rewritten: ' + name)
    return t, macros


def drop_unknown_android_attrs(t):
    def attr_ref(m):
        return m.group(0) if m.group(1) in KNOWN else ''
    t = re.sub(r'\s*<attr name="android:(\w+)"\s*/>', attr_ref, t)
    t = re.sub(r'\s*<item name="android:(\w+)">[^<]*</item>',
               lambda m: m.group(0) if m.group(1) in KNOWN else '', t)
    return t


def fix_xml(text, name):
    t = text.replace('android:lStar', 'app:lStar')
    if 'app:lStar' in t and 'xmlns:app=' not in t:
        t = re.sub(r'(<\w+)', r'\1 xmlns:app="http://schemas.android.com/apk/res-auto"', t, count=1)
    t = re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: m.group(0) if m.group(1) in KNOWN else '', t)
    if t != text:
        log.append('xml rewritten: ' + name)
    return t


def copy_library(lib, src):
    dst = os.path.join(LIB_RES, lib)
    ids, macros_all = set(), {}
    files = []
    for d in sorted(os.listdir(src)):
        if DROPPED_DIRS.match(d):
            log.append('dropped %s/%s' % (lib, d))
            continue
        os.makedirs(os.path.join(dst, d), exist_ok=True)
        for f in sorted(os.listdir(os.path.join(src, d))):
            p = os.path.join(src, d, f)
            q = os.path.join(dst, d, f)
            if not f.endswith('.xml'):
                shutil.copyfile(p, q)
                continue
            t = open(p, encoding='utf-8').read()
            if d.startswith('values'):
                t, macros = fix_values(t, lib + '/' + d + '/' + f)
                macros_all.update(macros)
            else:
                t = fix_xml(t, lib + '/' + d + '/' + f)
                ids.update(re.findall(r'@\+id/(\w+)', t))
            files.append(q)
            open(q, 'w', encoding='utf-8').write(t)
    for q in files:
        t = open(q, encoding='utf-8').read()
        n = t
        for k, v in macros_all.items():
            n = n.replace('@macro/' + k, v)
        for k in FRACTIONS:
            n = n.replace('@dimen/%s<' % k, '@fraction/%s<' % k)
        if n != t:
            open(q, 'w', encoding='utf-8').write(n)
    if ids:
        os.makedirs(os.path.join(dst, 'values'), exist_ok=True)
        with open(os.path.join(dst, 'values', 'layout-ids.xml'), 'w') as f:
            f.write('<resources>\n' + ''.join('<item type="id" name="%s"/>\n' % i for i in sorted(ids)) + '</resources>\n')
    return dst


def lib_package(aar):
    m = re.search(r'package="([^"]+)"', open(os.path.join(aar, 'AndroidManifest.xml')).read())
    return m.group(1)


def parse_rtxt(path):
    rows = {}
    for line in open(path):
        parts = line.split(' ', 3)
        if len(parts) == 4:
            rows[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return rows


def write_r(pkg, entries, values):
    by_type = {}
    for (typ, name), (jt, val) in entries.items():
        key = (typ, name.replace('_android_lStar', '_lStar'))
        # entries that this aapt dropped (API 31+ resources, newer framework attrs) stay as 0
        jt, val = values.get(key, (jt, '{ }' if jt == 'int[]' else '0'))
        by_type.setdefault(typ, []).append((name, jt, val))
    out = ['package %s;\n\npublic final class R {' % pkg]
    for typ in sorted(by_type):
        out.append('  public static final class %s {' % typ)
        for name, jt, val in sorted(by_type[typ]):
            out.append('    public static final %s %s = %s;' % (jt, name, val.replace('{', 'new int[]{') if jt == 'int[]' else val))
        out.append('  }')
    out.append('}\n')
    d = os.path.join(R_DIR, *pkg.split('.'))
    os.makedirs(d, exist_ok=True)
    open(os.path.join(d, 'R.java'), 'w').write('\n'.join(out))


def main():
    global KNOWN
    os.makedirs(TARGET, exist_ok=True)
    KNOWN = framework_attrs()
    shutil.rmtree(LIB_RES, ignore_errors=True)
    shutil.rmtree(R_DIR, ignore_errors=True)
    os.makedirs(LIB_RES)
    libs = []
    for lib in sorted(os.listdir(AAR_DIR)):
        aar = os.path.join(AAR_DIR, lib)
        if not os.path.exists(os.path.join(aar, 'AndroidManifest.xml')):
            continue
        res = os.path.join(aar, 'res')
        dst = copy_library(lib, res) if os.path.isdir(res) and os.listdir(res) else None
        libs.append((lib, aar, dst))
    # lStar, made a local attr of the app
    os.makedirs(os.path.join(LIB_RES, 'lstar', 'values'))
    open(os.path.join(LIB_RES, 'lstar', 'values', 'attrs.xml'), 'w').write(
        '<resources><attr name="lStar" format="float"/></resources>\n')
    open(os.path.join(LIB_RES, 'changes.log'), 'w').write('\n'.join(log) + '\n')
    rtxt = os.path.join(TARGET, 'rtxt')
    os.makedirs(rtxt, exist_ok=True)
    os.makedirs(R_DIR, exist_ok=True)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', MANIFEST, '-I', FRAMEWORK,
           '-J', R_DIR, '--output-text-symbols', rtxt, '-F', os.path.join(TARGET, 'resources.ap_')]
    app_res = APP_RES
    if LENIENT and os.path.isdir(APP_RES):
        app_res = os.path.join(TARGET, 'app-res')
        shutil.rmtree(app_res, ignore_errors=True)
        shutil.copytree(APP_RES, app_res)
    if os.path.isdir(app_res):
        cmd += ['-S', app_res]
    for lib, aar, dst in libs:
        if dst:
            cmd += ['-S', dst]
    cmd += ['-S', os.path.join(LIB_RES, 'lstar')]
    # assets: the app's and the libraries' (threetenabp's time zone data), merged
    assets = os.path.join(TARGET, 'assets')
    shutil.rmtree(assets, ignore_errors=True)
    for a in [os.path.join(AAR_DIR, lib, 'assets') for lib, _, _ in libs] + [os.path.join(ROOT, 'src', 'main', 'assets')]:
        if os.path.isdir(a):
            shutil.copytree(a, assets, dirs_exist_ok=True)
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    r = subprocess.run(cmd, capture_output=True, text=True)
    while LENIENT and r.returncode != 0:
        bad = set(re.findall(re.escape(app_res) + r'/[^:]+', r.stdout + r.stderr))
        if MANIFEST + ':' in r.stdout + r.stderr and cmd[cmd.index('-M') + 1] == MANIFEST:
            os.makedirs(os.path.join(TARGET, 'plain-manifest'), exist_ok=True)
            plain = os.path.join(TARGET, 'plain-manifest', 'AndroidManifest.xml')
            open(plain, 'w').write(re.sub(r'(?s)<application.*</application>|<application[^>]*/>', '', open(MANIFEST).read()))
            cmd[cmd.index('-M') + 1] = plain
            sys.stderr.write('manifest left out (its errors are above)\n' + r.stdout + r.stderr)
        elif not bad:
            break
        for b in bad:
            sys.stderr.write('resource left out: %s\n' % b.replace(app_res, APP_RES))
            os.remove(b)
        r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit('aapt failed')
    values = {k: v for k, v in parse_rtxt(os.path.join(rtxt, 'R.txt')).items()}
    app_pkg = re.search(r'package="([^"]+)"', open(MANIFEST).read()).group(1)
    per_pkg = {}
    for lib, aar, dst in libs:
        rt = os.path.join(aar, 'R.txt')
        pkg = lib_package(aar)
        if pkg == app_pkg or not os.path.exists(rt):
            continue
        per_pkg.setdefault(pkg, {}).update(parse_rtxt(rt))
    for pkg, entries in per_pkg.items():
        write_r(pkg, entries, values)
    cfg = os.path.join(TARGET, 'robolectric-config', 'com', 'android', 'tools')
    os.makedirs(cfg, exist_ok=True)
    open(os.path.join(cfg, 'test_config.properties'), 'w').write(
        'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n'
        % (MANIFEST, os.path.join(TARGET, 'resources.ap_'), app_pkg))


main()
