mvn -q package dependency:copy-dependencies && echo || exit 1
rm -rf plugins
(echo 'A join vip jm.admin
B join
B jm
console jm'; sleep 2; sed -i s/joined/came/ plugins/*/config.yml; echo 'A jm reload
C join vip
A quit') | java -cp 'target/classes:target/dependency/*' org.bukkit.Bukkit >target/out
p=0 f=0
t() { [ $(grep -c "$1" target/out) = ${2:-1} ] && p=$((p+1)) || { f=$((f+1)); echo "failed: $1"; }; }
t 'Version: 1.0' 2
t 'A joined (1/20)'
t '^B joined the game'
t '\[A].*Welcome'
t '^\[B]' 0
t '^[^[].*Use'
t '\[A].*Reloading'
t 'C came (3/20)'
t 'A left$'
echo "$p passed, $f failed"
[ $f = 0 ]
