#!/usr/bin/env python3
"""Writes OUT/values/public.xml from the committed R.java, for the app resources that exist in RES,
so that aapt2 gives each of them its committed id. Usage: public_xml.py R.java RES OUT"""
import os, re, sys

r_java, res, out = sys.argv[1:4]
defined = set()
for d in os.listdir(res):
    kind = d.split('-')[0]
    for f in os.listdir(os.path.join(res, d)):
        path = os.path.join(res, d, f)
        if kind != 'values':
            defined.add((kind, f.split('.')[0]))
        if f.endswith('.xml'):
            text = open(path, encoding='utf-8').read()
            defined.update(('id', m) for m in re.findall(r'@\+id/(\w+)', text))
            if kind == 'values':
                for tag, name in re.findall(r'<(\w+)[^>]*?\bname="([\w.]+)"', text):
                    if tag == 'item':
                        m = re.search(r'<item[^>]*name="%s"[^>]*type="(\w+)"|<item[^>]*type="(\w+)"[^>]*name="%s"' % (name, name), text)
                        tag = (m.group(1) or m.group(2)) if m else None
                    elif tag == 'declare-styleable':
                        continue
                    if tag in ('string', 'color', 'dimen', 'style', 'attr', 'id', 'integer', 'bool', 'array',
                               'string-array', 'integer-array', 'plurals'):
                        tag = {'string-array': 'array', 'integer-array': 'array'}.get(tag, tag)
                        defined.add((tag, name.replace('.', '_')))
                        if tag == 'style':
                            defined.add((tag, name))
entries, kind = [], None
for line in open(r_java, encoding='utf-8'):
    m = re.match(r'\s*public static final class (\w+)', line)
    if m:
        kind = m.group(1)
        continue
    m = re.match(r'\s*public static int (\w+) = (-?\d+);', line)
    if m and kind != 'styleable':
        name = m.group(1)
        real = name
        if kind == 'style':
            dotted = name.replace('_', '.')
            real = dotted if (kind, dotted) in defined else name
        if (kind, real) in defined or (kind, name) in defined:
            entries.append('  <public type="%s" name="%s" id="0x%08x"/>' % (kind, real, int(m.group(2)) & 0xffffffff))
os.makedirs(os.path.join(out, 'values'), exist_ok=True)
with open(os.path.join(out, 'values', 'public.xml'), 'w', encoding='utf-8') as f:
    f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' + '\n'.join(entries) + '\n</resources>\n')
print('public.xml: %d entries' % len(entries))
