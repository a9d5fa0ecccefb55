// aar.groovy - run by gmavenplus-plugin (goal "execute", phase generate-sources).
//
// Maven resolves AAR dependencies (type "aar") but puts none of them on a class path.
// For every resolved AAR (direct or transitive, any scope) this script
//   1. unpacks it once into target/aars/<groupId>__<artifactId>__<version>/ and rewrites
//      the few aapt2-only constructs in its res/ that Debian's aapt v1 rejects (sanitizeRes)
//   2. points the in-memory Maven Artifact at the unpacked classes.jar and gives it the
//      "jar" artifact handler (addedToClasspath=true). Maven builds the compile/test class
//      paths (kotlin-maven-plugin, maven-compiler-plugin, surefire) from these same
//      Artifact objects later in the same build, so the AAR classes are on every class path.
//   3. collects the res/ folders and, from R.txt + AndroidManifest.xml, the Java packages
//      that need a generated R class (only compile/runtime/provided scope AARs),
// and hands them to the aapt execution through two project properties:
//   aapt.res.args        "-S <aar>/res -S <aar>/res ..."   (overlay order = Maven's order)
//   aapt.extra.packages  "androidx.appcompat:com.google.android.material:..."
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import java.util.zip.ZipFile

def unzip(File zip, File dest) {
    new ZipFile(zip).withCloseable { zf ->
        zf.entries().each { e ->
            def f = new File(dest, e.name)
            if (!f.canonicalPath.startsWith(dest.canonicalPath)) throw new IllegalStateException("bad entry ${e.name}")
            if (e.directory) { f.mkdirs() } else { f.parentFile.mkdirs(); zf.getInputStream(e).withCloseable { f << it } }
        }
    }
}

// Rewrites of aapt2-era resource syntax that Debian's aapt (v1) rejects; applied once per unpack.
//  a) <id name="x"/>  (lifecycle 2.3, savedstate 1.1, ...)  ->  <item type="id" name="x"/>
//     aapt: "Found tag id where item is expected"
//  b) <attr name="android:foo" format="float"/> inside declare-styleable (constraintlayout 2.0.x)
//     -> <attr name="android:foo"/>   aapt: 'Attribute "android:alpha" has already been defined'
//  c) forward references "@id/x" in layouts (material 1.4 time picker) -> "@+id/x"
//     aapt: "No resource found that matches the given name (at 'checkedButton' with value '@id/...')"
def sanitizeRes(File resDir) {
    int changed = 0
    resDir.eachFileRecurse { f ->
        if (!f.name.endsWith('.xml')) return
        if (!f.parentFile.name.startsWith('values')) {
            def xml = f.getText('UTF-8')
            def fixed = xml.replace('="@id/', '="@+id/')
            if (fixed != xml) { f.setText(fixed, 'UTF-8'); changed++ }
            return
        }
        def text = f.getText('UTF-8')
        def out = text.replaceAll(/<id\s+name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
                      .replaceAll(/<id\s+name="([^"]+)"\s*>\s*<\/id>/, '<item type="id" name="$1"/>')
        out = out.replaceAll(/<attr\s[^>]*>/) { String tag ->
            tag.contains('name="android:') ? tag.replaceAll(/\s+format="[^"]*"/, '') : tag
        }
        if (out != text) { f.setText(out, 'UTF-8'); changed++ }
    }
    return changed
}
def SANITIZE_VERSION = 'v2'

def buildDir = new File(project.build.directory)
def aarRoot = new File(buildDir, 'aars')
def rDir = new File(buildDir, 'generated-sources/r')
rDir.mkdirs()

def jarHandler = new DefaultArtifactHandler('jar')
jarHandler.extension = 'jar'
jarHandler.language = 'java'
jarHandler.addedToClasspath = true

def resDirs = []
def rPackages = new LinkedHashSet<String>()
def appScopes = ['compile', 'provided', 'runtime', 'system']

project.artifacts.findAll { it.type == 'aar' }.each { a ->
    def dir = new File(aarRoot, "${a.groupId}__${a.artifactId}__${a.baseVersion}")
    def stamp = new File(dir, '.unpacked')
    def stampText = "${a.file.path} ${SANITIZE_VERSION}"
    if (!stamp.exists() || stamp.text != stampText) {
        dir.deleteDir()
        dir.mkdirs()
        unzip(a.file, dir)
        def res = new File(dir, 'res')
        if (res.directory) {
            int n = sanitizeRes(res)
            if (n) log.info("AAR ${a.artifactId}: rewrote ${n} res file(s) for aapt v1")
        }
        stamp.text = stampText
    }
    def classesJar = new File(dir, 'classes.jar')
    if (!classesJar.exists()) {
        throw new IllegalStateException("AAR ${a} has no classes.jar")
    }
    def libs = new File(dir, 'libs')
    if (libs.directory && libs.list().length > 0) {
        log.warn("AAR ${a} bundles libs/*.jar - not added to the class path: ${libs.list()}")
    }
    // the class path trick: same Artifact object, now a jar
    a.file = classesJar
    a.artifactHandler = jarHandler

    if (a.scope in appScopes) {
        def res = new File(dir, 'res')
        if (res.directory && res.list().length > 0) {
            resDirs << res
        }
        def rTxt = new File(dir, 'R.txt')
        if (rTxt.exists() && rTxt.length() > 0) {
            def pkg = new groovy.xml.XmlSlurper().parse(new File(dir, 'AndroidManifest.xml')).@package.text()
            if (pkg) {
                rPackages << pkg
            }
        }
    }
    log.info("AAR ${a.groupId}:${a.artifactId}:${a.baseVersion} (${a.scope}) -> ${classesJar}")
}

project.properties['aapt.res.args'] = resDirs.collect { "-S \"${it}\"" }.join(' ')
project.properties['aapt.extra.packages'] = rPackages.join(':')
log.info("aapt overlays: ${resDirs.size()} res/ folders; R packages: ${rPackages.join(':')}")
