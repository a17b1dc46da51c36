#!/usr/bin/env python3
"""Android side of the Maven build (run by exec-maven-plugin in generate-sources).

1. Unpacks each library AAR (target/aars): its classes.jar and libs/*.jar into target/classes,
   its res into target/aar-res; Robolectric's AARs (target/test-aars) into target/test-classes.
2. Runs aapt2 (Debian's aapt package) on src/main/AndroidManifest.xml, src/main/res, src/main/assets and
   the libraries' res: target/resources.ap_ (read by Robolectric) and target/R.txt.
3. Writes the R classes into target/generated-sources/r: a full copy for the app's own packages,
   and one per library holding the symbols of that library's R.txt.
4. Stages src/main/java into target/staging/java, leaving out the files listed in build/left-out.txt.
"""
import os, re, shutil, subprocess, sys, zipfile

base, target = sys.argv[1], sys.argv[2]
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.miletix.guard'
# packages whose R the code imports: the app's own resources seen through them
OWN_R_PACKAGES = [APP_PACKAGE, 'com.albenex.securityexpert', 'com.miletix.filesgo', 'com.miletix',
                  'com.ralrobex.junk', 'ralritro', 'dalvora', 'com.bytedance.sdk.openadsdk', 'com.kwad.sdk',
                  'com.qq.e', 'com.baidu.mobads.proxy', 'io.github.reyun', 'com.gallemex', 'com.meldanex.activity',
                  'com.selritec.deepclean.adapter', 'org.n.account.ui.view']
# their R ships as source under src/main/java
SOURCE_R_PACKAGES = {'androidx.lifecycle.runtime', 'androidx.lifecycle.viewmodel.savedstate'}


def write_if_changed(path, text):
    if os.path.exists(path) and open(path, encoding='utf-8').read() == text:
        return
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w', encoding='utf-8') as f:
        f.write(text)


def extract_classes(aar, jar_entry, dest):
    """The classes of one jar inside an AAR, with the .kotlin_module files kotlinc needs for top-level functions."""
    with zipfile.ZipFile(aar.open(jar_entry)) as jar:
        jar.extractall(dest, [m for m in jar.namelist() if m.endswith('.kotlin_module')
                              or (m.endswith('.class') and not m.startswith('META-INF/'))])


def unpack_aars():
    aars, classes = os.path.join(target, 'aars'), os.path.join(target, 'classes')
    out = os.path.join(target, 'aar-res')
    libs = []
    for name in sorted(os.listdir(aars)) if os.path.isdir(aars) else []:
        if not name.endswith('.aar'):
            continue
        lib = os.path.join(out, name[:-4])
        stamp = os.path.join(lib, '.stamp')
        src = os.path.join(aars, name)
        if not os.path.exists(stamp) or os.path.getmtime(stamp) < os.path.getmtime(src):
            shutil.rmtree(lib, ignore_errors=True)
            os.makedirs(lib)
            with zipfile.ZipFile(src) as z:
                for entry in z.namelist():
                    if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                        extract_classes(z, entry, classes)
                    elif entry.startswith('res/') or entry in ('R.txt', 'AndroidManifest.xml'):
                        z.extract(entry, lib)
            open(stamp, 'w').close()
        manifest = os.path.join(lib, 'AndroidManifest.xml')
        package = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read()).group(1)
        libs.append((lib, package))
    return libs


def compile_res(res, flat):
    """aapt2 compile of one res folder into a zip of flat files, redone only when the folder changed."""
    newest = max((os.path.getmtime(os.path.join(r, f)) for r, _, fs in os.walk(res) for f in fs + ['.']),
                 default=0)
    if not os.path.exists(flat) or os.path.getmtime(flat) < newest:
        subprocess.run(['aapt2', 'compile', '--dir', res, '-o', flat], check=True)
    return flat


def run_aapt(libs):
    """aapt2 (of Debian's aapt package): unlike aapt v1 it lets type 0x01 be anim, as the code's literal
    anim ids need. The libraries' res go in first, the app's own last, so its values win."""
    flat = os.path.join(target, 'flat')
    os.makedirs(flat, exist_ok=True)
    overlays = [compile_res(os.path.join(lib, 'res'), os.path.join(flat, os.path.basename(lib) + '.zip'))
                for lib, _ in libs if os.path.isdir(os.path.join(lib, 'res'))]
    own_res = os.path.join(base, 'src/main/res')
    if os.path.isdir(own_res):
        overlays.append(compile_res(own_res, os.path.join(flat, 'app.zip')))
    cmd = ['aapt2', 'link', '--auto-add-overlay', '--no-version-vectors', '-I', FRAMEWORK,
           '--manifest', os.path.join(base, 'src/main/AndroidManifest.xml'),
           '-o', os.path.join(target, 'resources.ap_'), '--output-text-symbols', os.path.join(target, 'R.txt')]
    for overlay in overlays:
        cmd += ['-R', overlay]
    assets = os.path.join(base, 'src/main/assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    subprocess.run(cmd, check=True)


def parse_rtxt(path):
    symbols = {}
    for line in open(path, encoding='utf-8'):
        parts = line.split(' ', 3)
        if len(parts) == 4:
            symbols[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return symbols


def write_r(package, merged, wanted=None):
    types = {}
    for (rtype, name), (jtype, value) in merged.items():
        if wanted is None or (rtype, name) in wanted:
            types.setdefault(rtype, []).append((name, jtype, value))
    out = [f'package {package};\n\npublic final class R {{\n']
    for rtype in sorted(types):
        out.append(f'    public static final class {rtype} {{\n')
        for name, jtype, value in sorted(types[rtype]):
            out.append(f'        public static final {jtype} {name} = {value};\n')
        out.append('    }\n')
    out.append('}\n')
    write_if_changed(os.path.join(target, 'generated-sources/r', *package.split('.'), 'R.java'), ''.join(out))


def stage_sources():
    src, dst = os.path.join(base, 'src/main/java'), os.path.join(target, 'staging/java')
    left_out = set()
    listing = os.path.join(base, 'build/left-out.txt')
    if os.path.exists(listing):
        left_out = {l.strip() for l in open(listing, encoding='utf-8') if l.strip() and not l.startswith('#')}
    wanted = set()
    for root, _, files in os.walk(src):
        for file in files:
            rel = os.path.relpath(os.path.join(root, file), src)
            if rel in left_out or not file.endswith(('.java', '.kt')):
                continue
            wanted.add(rel)
            a, b = os.path.join(src, rel), os.path.join(dst, rel)
            if not os.path.exists(b) or open(a, 'rb').read() != open(b, 'rb').read():
                os.makedirs(os.path.dirname(b), exist_ok=True)
                shutil.copy2(a, b)
    for root, _, files in os.walk(dst):
        for file in files:
            if os.path.relpath(os.path.join(root, file), dst) not in wanted:
                os.remove(os.path.join(root, file))


def unpack_test_aars():
    """Robolectric's own AAR dependencies (androidx.test): their classes go on the test class path."""
    aars = os.path.join(target, 'test-aars')
    for name in sorted(os.listdir(aars)) if os.path.isdir(aars) else []:
        with zipfile.ZipFile(os.path.join(aars, name)) as z:
            extract_classes(z, 'classes.jar', os.path.join(target, 'test-classes'))


unpack_test_aars()
libs = unpack_aars()
run_aapt(libs)
merged = parse_rtxt(os.path.join(target, 'R.txt'))
for package in OWN_R_PACKAGES:
    write_r(package, merged)
for lib, package in libs:
    rtxt = os.path.join(lib, 'R.txt')
    if package not in SOURCE_R_PACKAGES and package not in OWN_R_PACKAGES and os.path.exists(rtxt):
        write_r(package, merged, set(parse_rtxt(rtxt)))
stage_sources()
