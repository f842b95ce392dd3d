#!/usr/bin/env python3
"""Committed R.java (decimal ids) -> res/values/public.xml so aapt1 assigns exactly those ids.
Only resources that exist in the given res dir are pinned (R.java lists more than the app defines);
every id is pinned and defined. Usage: r2public.py R.java <res dir> > public.xml"""
import re, sys, pathlib
src, res = open(sys.argv[1]).read(), pathlib.Path(sys.argv[2])
FILE_TYPES = {'layout', 'mipmap', 'drawable', 'xml', 'raw', 'anim', 'font', 'menu', 'color'}
defined = set()
for f in res.glob('*/*'):
    t = f.parent.name.split('-')[0]
    if t in FILE_TYPES and t != 'values':
        defined.add((t, f.name.split('.')[0]))
    if t == 'values' and f.suffix == '.xml':
        for tag, name in re.findall(r'<(\w+(?:-array)?)[^>]*\bname="([^"]+)"', f.read_text(encoding='utf-8')):
            tag = {'string-array': 'array', 'integer-array': 'array', 'declare-styleable': 'styleable'}.get(tag, tag)
            defined.add((tag, name))
        for typ, name in re.findall(r'<item[^>]*type="(\w+)"[^>]*name="([^"]+)"', f.read_text(encoding='utf-8')):
            defined.add((typ, name))
out = ['<?xml version="1.0" encoding="utf-8"?>', '<resources>']
for m in re.finditer(r'static\s+final\s+class\s+(\w+)\s*\{(.*?)\}', src, re.S):
    t, body = m.group(1), m.group(2)
    if t == 'styleable': continue
    for name, val in re.findall(r'int\s+(\w+)\s*=\s*(\d+)\s*;', body):
        if t == 'id':  # aapt1 checks public symbols before layout @+id's exist: define ids in values too
            out.append(f'    <item type="id" name="{name}"/>')
        elif (t, name) not in defined:
            continue
        out.append(f'    <public type="{t}" name="{name}" id="0x{int(val):08x}"/>')
out.append('</resources>')
print('\n'.join(out))
