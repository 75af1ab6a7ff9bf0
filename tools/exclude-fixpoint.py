#!/usr/bin/env python3
"""Recomputes pom.xml's exclude list: every first-commit file that does not compile stays out.

Run from the checkout after `mvn generate-sources` (so R and the AAR classes exist):
    python3 tools/exclude-fixpoint.py          # start from an empty list (brings in all that now compiles)
    python3 tools/exclude-fixpoint.py --keep   # start from the current list
    python3 tools/exclude-fixpoint.py --drop REGEX...   # the current list less the files matching a regex
Kotlin goes through `mvn -o compile` (kotlinc sees the Java sources), Java through javac directly with
every error reported; files with errors are excluded, again until nothing fails. Logs in target/fixpoint/
(javac-N.log for round N: javac reports an error of a later phase, such as a missing R field or member,
only in a round where no earlier-phase error is left, so look at every round's log).
"""
import glob, os, re, subprocess, sys

ROOT = os.getcwd()
SRC = ROOT + '/src/main/java'
WORK = ROOT + '/target/fixpoint'
os.makedirs(WORK, exist_ok=True)
BEGIN, END = '<!--EXCLUDES-BEGIN-->', '<!--EXCLUDES-END-->'


def read_pom_excludes():
    p = open('pom.xml').read()
    block = p[p.index(BEGIN):p.index(END)]
    return set(re.findall(r'<exclude>(.*?)</exclude>', block))


def write_pom(excl):
    p = open('pom.xml').read()
    body = ''.join('\n                    <exclude>%s</exclude>' % e for e in sorted(excl))
    p = re.sub(re.escape(BEGIN) + r'.*?(\n\s*' + re.escape(END) + ')', lambda m: BEGIN + body + m.group(1), p, flags=re.S)
    open('pom.xml', 'w').write(p)


def classpath():
    out = WORK + '/cp.txt'
    subprocess.run(['mvn', '-o', '-q', 'dependency:build-classpath', '-Dmdep.outputFile=' + out,
                    '-Dmdep.includeScope=compile'], check=True)
    jars = [j for j in open(out).read().strip().split(':')
            if j.endswith('.jar') and ('android-all' in j or not re.search(r'robolectric|junit|hamcrest', j))]
    return ':'.join(jars)


def kotlin_errors():
    r = subprocess.run(['mvn', '-o', '-q', 'compile'], capture_output=True, text=True)
    out = r.stdout + r.stderr
    open(WORK + '/mvn.log', 'w').write(out)
    return set(re.findall(r'ERROR.*?file://' + re.escape(ROOT) + r'/target/src-included/(\S+?\.kt):\d+', out))


def java_errors(files, cp):
    lombok = [j for j in cp.split(':') if 'lombok' in j][0]
    gen = glob.glob(ROOT + '/target/generated-sources/aapt/**/*.java', recursive=True)
    gen += glob.glob(ROOT + '/stubs/java/**/*.java', recursive=True)
    open(WORK + '/sources', 'w').write('\n'.join([SRC + '/' + f for f in files] + gen) + '\n')
    subprocess.run(['rm', '-rf', WORK + '/classes'])
    r = subprocess.run(['javac', '-d', WORK + '/classes', '-cp', cp + ':' + ROOT + '/target/classes',
                        '-processorpath', lombok, '-Xmaxerrs', '1000000', '-nowarn', '-encoding', 'UTF-8',
                        '--release', '17', '-J-Xmx4g', '@' + WORK + '/sources'], capture_output=True, text=True)
    out = r.stdout + r.stderr
    open(WORK + '/javac.log', 'w').write(out)
    global ROUND
    ROUND = globals().get('ROUND', 0) + 1
    open(WORK + '/javac-%d.log' % ROUND, 'w').write(out)   # each round: javac shows later phases' errors only when earlier ones are gone
    bad = set(re.findall(r'^' + re.escape(SRC) + r'/(\S+?\.java):\d+: error', out, re.M))
    if r.returncode != 0 and not bad:
        sys.exit('javac failed outside the sources:\n' + out[-3000:])
    return bad


def main():
    allfiles = sorted(os.path.relpath(os.path.join(d, f), SRC) for d, _, fs in os.walk(SRC)
                      for f in fs if f.endswith(('.java', '.kt')))
    excl = read_pom_excludes() if {'--keep', '--drop'} & set(sys.argv) else set()
    if '--drop' in sys.argv:
        pats = sys.argv[sys.argv.index('--drop') + 1:]
        excl = {f for f in excl if not any(re.search(x, f) for x in pats)}
    excl |= {f for f in allfiles if re.search(r'\.\d+\.(java|kt)$', f)}   # X.2.java: merge or rename first
    cp = classpath()
    while True:
        changed = False
        while True:
            write_pom(excl)
            bad = kotlin_errors() - excl
            print('kotlin: %d more excluded' % len(bad), flush=True)
            if not bad:
                break
            excl |= bad
            changed = True
        while True:
            bad = java_errors([f for f in allfiles if f.endswith('.java') and f not in excl], cp) - excl
            print('java: %d more excluded (%d in all)' % (len(bad), len(excl | bad)), flush=True)
            if not bad:
                break
            excl |= bad
            changed = True
        if not changed:
            break
    write_pom(excl)
    print('%d of %d files excluded' % (len(excl), len(allfiles)))


main()
