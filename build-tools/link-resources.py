#!/usr/bin/env python3
"""Links src/main/res with the resources of the library AARs by Debian's aapt (framework API 29).

usage: link-resources.py AAR_DIR SOURCE_DIR R_OUT APK_OUT
- extracts each AAR's res/ once and mends what aapt1 can't read (fix_library_res);
- links them into APK_OUT, the resource apk that Robolectric loads, and writes the manifest
  package's R with every symbol;
- aapt1 knows no `navigation` resource type: the graphs in res/navigation are linked as `xml` resources
  from a staged copy of src/main/res, and R gets a `navigation` class with the same ids;
- writes an R for each library package with the symbols of its R.txt, and for every package whose R
  the sources in SOURCE_DIR use (imported, or their own package's R) with the app's own symbols.
"""
import os, re, subprocess, sys, zipfile, pathlib

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
base = pathlib.Path(__file__).resolve().parent.parent
aar_dir, src_dir, r_out, apk = (pathlib.Path(a) for a in sys.argv[1:5])


def fix_library_res(folder):
    """bare <id name=".."/> becomes <item type="id" .../>, an attribute named twice in one
    declare-styleable keeps its first entry, a framework attribute is not given a format again,
    layouts name ids they define further down with @+id, and lines naming android:lStar (API 31) go."""
    for path in folder.rglob('*.xml'):
        text = path.read_text(encoding='utf-8')
        new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        new = '\n'.join(l for l in new.split('\n') if 'android:lStar' not in l)
        new = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', new)
        if path.parent.name.startswith('layout'):
            new = new.replace('"@id/', '"@+id/')

        def dedupe(m):
            seen = set()

            def one(a):
                if a.group(1) in seen:
                    return ''
                seen.add(a.group(1))
                return a.group(0)
            return re.sub(r'<attr [^>]*?name="([^"]+)"[^>]*?/>', one, m.group(0))
        new = re.sub(r'<declare-styleable.*?</declare-styleable>', dedupe, new, flags=re.S)
        if new != text:
            path.write_text(new, encoding='utf-8')


def stage_app_res(staged):
    """copies src/main/res to `staged`, with res/navigation* moved to res/xml* and @navigation/ read as @xml/"""
    import shutil
    if staged.exists():
        shutil.rmtree(staged)
    navigation = set()
    for src in (base / 'src/main/res').rglob('*'):
        if src.is_dir():
            continue
        folder = src.parent.name
        if folder.startswith('navigation'):
            folder = 'xml' + folder[len('navigation'):]
            navigation.add(src.stem)
        target = staged / folder / src.name
        target.parent.mkdir(parents=True, exist_ok=True)
        if src.suffix == '.xml':
            target.write_text(src.read_text(encoding='utf-8').replace('@navigation/', '@xml/'), encoding='utf-8')
        else:
            shutil.copyfile(src, target)
    return navigation


def libraries():
    """(package, res folder or None, R.txt symbols) of each AAR"""
    out = []
    for f in sorted(aar_dir.glob('*.aar')):
        d = aar_dir / 'res' / f.stem
        with zipfile.ZipFile(f) as z:
            names = z.namelist()
            manifest = z.read('AndroidManifest.xml').decode()
            rtxt = z.read('R.txt').decode() if 'R.txt' in names else ''
            if not (d / '.done').exists():
                members = [n for n in names if n.startswith('res/') and not n.endswith('/')]
                z.extractall(d, members)
                if members:
                    fix_library_res(d / 'res')
                d.mkdir(parents=True, exist_ok=True)
                (d / '.done').touch()
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        res = d / 'res'
        out.append((package, res if res.is_dir() else None, symbols_of(rtxt)))
    return out


def symbols_of(rtxt):
    return {(l.split()[1], l.split()[2]) for l in rtxt.splitlines() if l.strip()}


def used_r_packages():
    found = set()
    imp = re.compile(r'^import ([A-Za-z0-9_.]+)\.R( as \w+)?;?\s*$', re.M)
    use = re.compile(r'(^|[^A-Za-z0-9_.])R\.[a-z]+\.[A-Za-z_]', re.M)
    qualified = re.compile(r'(?<![A-Za-z0-9_.])((?:[a-z][A-Za-z0-9_]*\.)+[a-z][A-Za-z0-9_]*)\.R\.[a-z]+\.[A-Za-z_]')
    for p in src_dir.rglob('*'):
        if p.suffix not in ('.kt', '.java'):
            continue
        text = p.read_text(encoding='utf-8', errors='replace')
        imports = imp.findall(text)
        found.update(m[0] for m in imports)
        found.update(qualified.findall(text))
        if not imports and use.search(text):
            m = re.search(r'^package ([A-Za-z0-9_.]+)', text, re.M)
            if m:
                found.add(m.group(1))
    found.discard('android')
    return found


def app_declared():
    """(type, name) of the values and ids that src/main/res declares itself: they belong to the app's
    own R even where a library declares the same name (an app's R holds every symbol it can see)"""
    found = set()
    for p in (base / 'src/main/res').rglob('*.xml'):
        text = p.read_text(encoding='utf-8', errors='replace')
        found.update(('id', n) for n in re.findall(r'@\+id/([A-Za-z0-9_]+)', text))
        found.update((t, n) for t, n in re.findall(r'<item\s+type="(\w+)"\s+name="([A-Za-z0-9_]+)"', text))
        found.update(re.findall(r'<(string|color|dimen|bool|integer)\s+name="([A-Za-z0-9_]+)"', text))
        if p.parent.name.split('-')[0] in ('drawable', 'layout'):
            found.add((p.parent.name.split('-')[0], p.stem))
    return found


def read_rtxt(path):
    rows = []
    for line in path.read_text().splitlines():
        kind, typ, name, value = line.split(' ', 3)
        rows.append((kind, typ, name, value))
    return rows


def write_r(package, rows):
    types = {}
    for kind, typ, name, value in rows:
        types.setdefault(typ, []).append((kind, name, value))
    lines = [f'package {package};', '', 'public final class R {']
    for typ in sorted(types):
        lines.append(f'  public static final class {typ} {{')
        for kind, name, value in types[typ]:
            value = value.replace('{', '{ ').replace('}', ' }') if kind == 'int[]' else value
            fin = '' if kind == 'int[]' else 'final '
            lines.append(f'    public static {fin}{kind} {name} = {value};')
        lines.append('  }')
    lines.append('}')
    target = r_out / package.replace('.', '/') / 'R.java'
    target.parent.mkdir(parents=True, exist_ok=True)
    target.write_text('\n'.join(lines) + '\n')


def main():
    libs = libraries()
    manifest = base / 'src/main/AndroidManifest.xml'
    main_package = re.search(r'package="([^"]+)"', manifest.read_text()).group(1)
    symbols_dir = apk.parent / 'r-symbols'
    symbols_dir.mkdir(parents=True, exist_ok=True)
    staged = apk.parent / 'res-app'
    navigation = stage_app_res(staged)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', str(manifest), '-S', str(staged)]
    for _, res, _ in libs:
        if res is not None:
            cmd += ['-S', str(res)]
    cmd += ['-I', FRAMEWORK, '-J', str(symbols_dir), '--output-text-symbols', str(symbols_dir), '-F', str(apk)]
    run = subprocess.run(cmd, capture_output=True, text=True)
    errors = [l for l in run.stderr.splitlines() if 'nothing matches overlay' not in l]
    if run.returncode != 0:
        sys.exit('\n'.join(errors))
    rows = read_rtxt(symbols_dir / 'R.txt')
    rows += [(k, 'navigation', n, v) for k, t, n, v in rows if t == 'xml' and n in navigation]
    # android:lStar (API 31) is unknown to the framework aapt links against, so its styleable index is gone;
    # the libraries still read X_android_lStar: it gets the index of their own lStar attribute.
    by_name = {(t, n): (k, v) for k, t, n, v in rows}
    lstar = {n: by_name[('styleable', n[:-14] + '_lStar')] for _, _, syms in libs for t, n in syms
             if t == 'styleable' and n.endswith('_android_lStar') and (t, n) not in by_name
             and ('styleable', n[:-14] + '_lStar') in by_name}
    rows += [(k, 'styleable', n, v) for n, (k, v) in lstar.items()]
    write_r(main_package, rows)
    library_symbols = set()
    by_package = {}
    for package, _, syms in libs:
        by_package.setdefault(package, set()).update(syms)
        library_symbols |= syms
    for package, syms in by_package.items():
        if package != main_package and syms:
            write_r(package, [r for r in rows if (r[1], r[2]) in syms])
    declared = app_declared()
    own = [r for r in rows if (r[1], r[2]) not in library_symbols or (r[1], r[2]) in declared]
    for package in used_r_packages() - set(by_package) - {main_package}:
        write_r(package, own)


main()
