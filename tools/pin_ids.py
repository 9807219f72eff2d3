#!/usr/bin/env python3
"""Writes src/main/res/values/public.xml: pins each resource written in src/main/res to the id
that the constant classes (AppResources, ResourceIds, Resources2, FeedResourceIds) give it.
Run from the project's root after adding a resource: python3 tools/pin_ids.py"""
import glob, os, re, xml.etree.ElementTree as ET

TYPES = {1: 'attr', 2: 'drawable', 3: 'layout', 4: 'anim', 7: 'xml', 8: 'raw', 9: 'dimen', 10: 'color',
         13: 'string', 14: 'id', 16: 'style'}
ids = {}
for path in glob.glob('src/main/java/**/*.java', recursive=True):
    if not re.search(r'(AppResources|ResourceIds|Resources2|FeedResourceIds)\.java$', path):
        continue
    for name, value in re.findall(r'\b(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d{10})\s*;', open(path).read()):
        v = int(value, 0)
        t = TYPES.get((v >> 16) & 0xff)
        if t and v >> 24 == 0x7f:
            ids.setdefault((t, name), v)

res = {}
for path in glob.glob('src/main/res/*/*'):
    folder, file = path.split(os.sep)[-2:]
    kind = folder.split('-')[0]
    if kind == 'values':
        if file == 'public.xml':
            continue
        for el in ET.parse(path).getroot():
            t = {'item': el.get('type'), 'declare-styleable': None}.get(el.tag, el.tag)
            if el.tag == 'declare-styleable':
                for attr in el.findall('attr'):
                    res[('attr', attr.get('name'))] = 1
            elif t == 'string-array' or t == 'integer-array':
                res[('array', el.get('name'))] = 1
            elif t:
                res[(t, el.get('name'))] = 1
    else:
        res[(kind, file.split('.')[0])] = 1
    if path.endswith('.xml'):
        for name in re.findall(r'@\+id/(\w+)', open(path).read()):
            res[('id', name)] = 1

lines = ['<?xml version="1.0" encoding="utf-8"?>', '<resources>']
for (t, name) in sorted(res, key=lambda k: ids.get(k, 0)):
    if (t, name) in ids:
        lines.append('    <public type="%s" name="%s" id="0x%08x"/>' % (t, name, ids[(t, name)]))
lines.append('</resources>')
open('src/main/res/values/public.xml', 'w').write('\n'.join(lines) + '\n')
print(len(lines) - 3, 'pinned')
