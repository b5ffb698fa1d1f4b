# Run by Maven with the aars: unpacks them, runs aapt, writes the view bindings.
import glob, os, re, shutil, subprocess, sys, zipfile

P = 'com.obvonia.tiyujianshen'
shutil.rmtree('target/r', ignore_errors=True)
res, packages = [], []
for aar in sys.argv[1:]:
    out = 'target/aar/' + os.path.basename(aar)[:-4]
    zipfile.ZipFile(aar).extractall(out)
    if os.path.exists(out + '/classes.jar'):
        zipfile.ZipFile(out + '/classes.jar').extractall('target/classes')
    for f in glob.glob(out + '/res/values*/*.xml'):
        data = open(f, 'rb').read()
        open(f, 'wb').write(data.replace(b'<id ', b'<item type="id" '))
    if os.path.isdir(out + '/res'):
        res += ['-S', out + '/res']
    packages += re.findall(r'package="([^"]+)"', open(out + '/AndroidManifest.xml').read())
binding = 'target/r/' + P.replace('.', '/') + '/databinding/'
os.makedirs(binding)
subprocess.run(['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-I', '/usr/share/android-framework-res/framework-res.apk',
                '-M', 'src/main/AndroidManifest.xml', '-S', 'src/main/res', *res, '-J', 'target/r', '-F', 'target/app.ap_',
                '--extra-packages', ':'.join(packages)], check=True)
for f in glob.glob('src/main/res/layout/activity_*.xml'):
    name = os.path.basename(f)[:-4]
    cls = ''.join(w.title() for w in name.split('_')) + 'Binding'
    views = re.findall(r'<([\w.]+)[^>]*?android:id="@\+id/(\w+)"', open(f, encoding='utf-8').read())
    fields = ''.join(f'public final {t} {i};\n' for t, i in views)
    found = ''.join(f'{i} = v.findViewById({P}.R.id.{i}); ' for t, i in views)
    open(binding + cls + '.java', 'w').write(f'''package {P}.databinding;
import android.view.*;
import android.widget.*;
public final class {cls} implements androidx.viewbinding.ViewBinding {{
private final View root;
{fields}private {cls}(View v) {{ root = v; {found}}}
public View getRoot() {{ return root; }}
public static {cls} inflate(LayoutInflater i) {{ return new {cls}(i.inflate({P}.R.layout.{name}, null)); }}
}}
''')
