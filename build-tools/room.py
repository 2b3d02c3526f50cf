#!/usr/bin/env python3
"""Runs Room's annotation processor (through kapt) over the database's own Kotlin files, against the
app's compiled classes, writing the generated Java into TARGET/generated-sources/kapt/compile.
(kotlin-maven-plugin's kapt goal reads every source root, which this tree's kapt can't analyse.)

room.py ROOT TARGET
"""
import os, subprocess, sys

ROOT, TARGET = sys.argv[1], sys.argv[2]
src = os.path.join(TARGET, 'room-src')
files = [os.path.join(d, f) for d, _, fs in os.walk(src) for f in fs if f.endswith('.kt')]
if not files:
    sys.exit(0)
rp = os.path.join(ROOT, 'room-processor', 'target')
room_cp = open(os.path.join(rp, 'room-cp.txt')).read().strip().split(':')
kotlinc_cp = open(os.path.join(rp, 'kotlinc-cp.txt')).read().strip().split(':')
kotlinc_cp += [j for j in room_cp if '/kotlin-stdlib/' in j or '/kotlin-reflect/' in j or '/org/jetbrains/annotations/' in j]
kapt_jar = [j for j in kotlinc_cp if j.endswith('/kotlin-annotation-processing-1.9.24.jar') or
            ('/kotlin-annotation-processing/' in j)][0]
app_cp = ':'.join(e for e in open(os.path.join(TARGET, 'cp.txt')).read().strip().split(':') if e.endswith('.jar') or os.path.isdir(e))
out = os.path.join(TARGET, 'generated-sources', 'kapt', 'compile')
os.makedirs(out, exist_ok=True)
P = 'plugin:org.jetbrains.kotlin.kapt3:'
cmd = ['java', '-Xmx3g', '-cp', ':'.join(kotlinc_cp), 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler',
       '-no-stdlib', '-no-reflect', '-jvm-target', '17', '-nowarn',
       '-Xnullability-annotations=@android.annotation:warn', '-Xplugin=' + kapt_jar,
       '-P', P + 'aptMode=stubsAndApt', '-P', P + 'sources=' + out,
       '-P', P + 'classes=' + os.path.join(TARGET, 'kapt-classes'),
       '-P', P + 'stubs=' + os.path.join(TARGET, 'kapt-stubs'),
       '-cp', os.path.join(TARGET, 'classes') + ':' + app_cp, '-d', os.path.join(TARGET, 'kapt-out')]
for j in room_cp:
    cmd += ['-P', P + 'apclasspath=' + j]
r = subprocess.run(cmd + files, capture_output=True, text=True)
if r.returncode != 0:
    sys.stderr.write(r.stdout + r.stderr)
    sys.exit('Room processing failed')
