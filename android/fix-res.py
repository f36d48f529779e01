#!/usr/bin/env python3
"""Edits a library's res/ copy so that Debian's aapt (v1, linking against API 29) reads it."""
import os, re, shutil, sys

res = os.path.join(sys.argv[1], 'res')
if not os.path.isdir(res):
    sys.exit(0)
for d in os.listdir(res):
    m = re.search(r'-v(\d+)(-|$)', d)
    if m and int(m.group(1)) >= 30:
        shutil.rmtree(os.path.join(res, d))
macros = {}
for root, _, names in os.walk(res):
    for n in names:
        text = open(os.path.join(root, n), encoding='utf-8', errors='replace').read() if n.endswith('.xml') else ''
        macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text))
for root, _, names in os.walk(res):
    for n in names:
        if not n.endswith('.xml'):
            continue
        path = os.path.join(root, n)
        text = old = open(path, encoding='utf-8').read()
        text = re.sub(r'<macro name="[^"]+">[^<]*</macro>', '', text)
        text = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], text)
        text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        text = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', text)
        text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', text)
        text = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"', r'<attr name="\1"', text)
        text = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
        # API 29 has no android:lStar; core's ColorStateListItem gets an own attr in its place.
        text = text.replace('<attr name="android:lStar"/>', '<attr name="lStarCompat" format="float"/>')
        if '/layout' in root:
            text = text.replace('"@id/', '"@+id/')
        if text != old:
            open(path, 'w', encoding='utf-8').write(text)
