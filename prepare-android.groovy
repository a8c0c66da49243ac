// Build step for what Android's own build would do and Maven has no plugin for (run by gmavenplus
// in generate-sources): unpacks the aar libraries that maven-dependency-plugin copied to
// target/aars (their classes into target/classes, for javac and the tests), rewrites the two that
// still use the pre-androidx support library with jetifier, runs aapt over the app's and the
// libraries' res/ for R and the resources package, and tells Robolectric where those are.
import com.android.tools.build.jetifier.core.config.ConfigParser
import com.android.tools.build.jetifier.processor.FileMapping
import com.android.tools.build.jetifier.processor.Processor

import java.util.zip.ZipFile

def unzip(File zip, File into) {
    new ZipFile(zip).withCloseable { z ->
        z.entries().findAll { !it.directory }.each { e ->
            def out = new File(into, e.name)
            out.parentFile.mkdirs()
            out.withOutputStream { o -> o << z.getInputStream(e) }
        }
    }
}

def target = new File(project.build.directory)
def classes = new File(project.build.outputDirectory)
def supportLibraryAars = ['core-0.9.6.0.aar', 'library-1.4.2.aar']
def jetifier = Processor.getField('Companion').get(null).createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
        false, false, true, false, false, (String) null)
def resArgs = [], packages = []

new File(target, 'aars').listFiles().findAll { it.name.endsWith('.aar') }.sort().each { File aar ->
    if (aar.name in supportLibraryAars) {
        def rewritten = new File(target, "aars/jetified/${aar.name}")
        rewritten.parentFile.mkdirs()
        jetifier.transform2(Collections.singleton(new FileMapping(aar, rewritten)), true, false)
        aar = rewritten
    }
    def dir = new File(target, "aars/unpacked/${aar.name - '.aar'}")
    dir.deleteDir()
    unzip(aar, dir)
    ([new File(dir, 'classes.jar')] + (new File(dir, 'libs').listFiles() ?: []).toList())
            .findAll { it.exists() }.each { unzip(it, classes) }
    def rTxt = new File(dir, 'R.txt')
    if (new File(dir, 'res').isDirectory() && rTxt.exists() && rTxt.length() > 0) {
        resArgs += ['-S', new File(dir, 'res').path]
        packages << (new File(dir, 'AndroidManifest.xml').text =~ /package="([^"]+)"/)[0][1]
    }
}

def manifest = new File(project.basedir, 'src/main/AndroidManifest.xml')
def rDir = new File(target, 'generated-sources/r')
def apk = new File(target, 'resources.ap_')
rDir.mkdirs()
def command = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', manifest.path,
               '-S', new File(project.basedir, 'src/main/res').path] + resArgs +
        ['-I', '/usr/share/android-framework-res/framework-res.apk', '-J', rDir.path,
         '--extra-packages', packages.unique().join(':'), '-F', apk.path]
def aapt = command.execute()
aapt.waitForProcessOutput(System.out, System.err)
if (aapt.exitValue() != 0) {
    throw new IllegalStateException("aapt failed: ${command.join(' ')}")
}

def config = new File(project.build.testOutputDirectory, 'com/android/tools/test_config.properties')
config.parentFile.mkdirs()
config.text = """android_resource_apk=${apk.path}
android_merged_manifest=${manifest.path}
android_custom_package=com.obdetro.cormeton.stock
"""
